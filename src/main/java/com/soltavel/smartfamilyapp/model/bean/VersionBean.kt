package com.soltavel.smartfamilyapp.model.bean

/**
 * 描述：升级
 */
data class VersionBean(var download: String,
                       var name: String,
                       var code: String,
                       var releaseNotes: String)
