/*
 * Holds a wallpaper's id, name and URL; all three must be given as non-null strings.
 */
package com.soltavel.smartfamilyapp.model.bean

class PaperBean(
    var id: String,
    var wallpaperName: String,
    var wallpaperUrl: String
)
