/*
 * Carries a pushed message's title and content; either may be null.
 */
package com.soltavel.smartfamilyapp.model.bean

class PushNews(
    var titele: String? = null,
    var content: String? = null
)
