package com.soltavel.smartfamilyapp.base

import android.widget.TextView
import com.soltavel.smartfamilyapp.model.bean.VersionBean

// Callback hooks; every method has an empty default so implementers override only what they need
interface ICBase {
    fun   onBt(type: Int, id: String) {}

    fun   onBt(type: Int, view: TextView) {}

    fun   onBt(type: Int, position: Int) {}

    fun   onBt(type: Int) {}

    fun   chessSuccess(type: Int) {}

    /**
     * Same two types as onBt(type, id) in reverse order, so argument order alone picks the
     * overload.
     */
    fun   onBt(body: String, position: Int) {}

    fun   onBt(versionBean: VersionBean) {}

    fun   checkSuccess(success: Boolean) {}

    fun   compress() {}
}
