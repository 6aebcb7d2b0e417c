package com.soltavel.smartfamilyapp.model.bean

import java.io.Serializable

/**
 * 用户信息; 作为家庭成员时还带 userId、homeId、roleName、joinTime
 */
class UserInfoBean(
    var id: String? = null,
    var token: String? = null,
    var username: String? = null,
    var nickname: String? = null,
    var name: String? = null,
    var sex: String? = null,
    var mobile: String? = null,
    var mac: String? = null,
    var appId: String? = null,
    var secret: String? = null,
    var avatar: String? = null,
    var defaultHome: String? = null,
    var homeName: String? = null,
    var wallpaperUrl: String? = null,
    var userId: String? = null,
    var homeId: String? = null,
    var roleName: String? = null,
    var joinTime: String? = null
) : Serializable
