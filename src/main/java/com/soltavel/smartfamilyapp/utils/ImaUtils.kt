/*
 * Wraps Glide loading into ImageViews: head images fall back to a bundled photo on error, while
 * general images keep transformed resources in the disk cache.
 */
package com.soltavel.smartfamilyapp.utils

import android.content.Context
import android.widget.ImageView
import com.soltavel.smartfamilyapp.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

object ImaUtils {
    fun setHeardImg(context: Context, url: String?, view: ImageView) {
        Glide.with(context).load(url).error(R.mipmap.my_head_photo).into(view)
    }

    fun loadImg(context: Context, url: String?, view: ImageView) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(view)
    }

}
