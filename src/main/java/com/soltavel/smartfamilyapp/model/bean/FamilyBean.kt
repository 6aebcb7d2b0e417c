/*
 * Serializable home record, the type OnResultListener delivers; every field is a nullable String
 * except bl, which defaults to false.
 */
package com.soltavel.smartfamilyapp.model.bean

import java.io.Serializable

/**
 * A plain class, so two instances with equal fields still compare unequal.
 */
class FamilyBean(
    var id: String? = null,
    var userId: String? = null,
    var homeName: String? = null,
    var address: String? = null,
    var longitude: String? = null,
    var latitude: String? = null,
    var wallpaperId: String? = null,
    var wallpaperUrl: String? = null,
    var deviceCount: String? = null,
    var roomCount: String? = null,
    var bl: Boolean  = false
) : Serializable
