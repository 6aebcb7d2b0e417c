/*
 * Opens the privacy page in MainWbActivity, picking the English page when the language code is
 * "en" and the default page otherwise, with privacy_title as its title.
 */
package com.soltavel.smartfamilyapp.utils

import android.content.Context
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.WebBean
import com.soltavel.smartfamilyapp.view.activity.MainWbActivity

object UIUtil {
    /**
     * 显示隐私条款
     */
    fun showPrivacyView(context: Context) {
        val url = if (Utils.getLanguageCode() == "en")
            "https://www.app-maker.example/media/privacy-en.html"
        else
            "https://www.app-maker.example/media/privacy.html"
        MainWbActivity.start(
            context,
            WebBean(url, context.getString(R.string.privacy_title))
        )
    }

}
