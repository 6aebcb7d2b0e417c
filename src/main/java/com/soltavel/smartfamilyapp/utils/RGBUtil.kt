/*
 * Converts RGB values to and from "#FFRRGGBB" strings, and turns such a string plus a level into a
 * 12-hex-digit code. convertRGBtoHexColor always writes an opaque FF alpha. convertColorCode and
 * getColor both drop a leading "#" together with those two alpha digits before parsing. getColor
 * passes the parsed channels through rgbToHsv but keeps only the hue.
 */
package com.soltavel.smartfamilyapp.utils

object RGBUtil {
    //将RGB值转为HSV值
    private fun rgbToHsv(r: Int, g: Int, b: Int): FloatArray {
        val hsv = FloatArray(3)
        val fR = r / 255.0f
        val fG = g / 255.0f
        val fB = b / 255.0f
        // Hue comes out in degrees 0 until 360; saturation and value lie in 0..1.
        val fCMax = Math.max(fR, Math.max(fG, fB))
        val fCMin = Math.min(fR, Math.min(fG, fB))
        var fDelta = fCMax - fCMin
        var fH = 0f
        val fS: Float
        val fV: Float
        fV = fCMax
        if (fCMax == 0f) {
            fS = 0f
        } else {
            fS = fDelta / fCMax
        }
        // Greys (max equals min) get hue 0. Adding 360 before % keeps negative offsets in range,
        // e.g. (255,0,128) gives -30.1+360 = 329.9.
        if (fCMax == fCMin) fH = 0f else {
            if (fCMax == fR) { // Red is max
                fDelta = fCMax - fCMin
                fH = (60 * ((fG - fB) / fDelta) + 360) % 360
            } else if (fCMax == fG) { // Green is max
                fDelta = fCMax - fCMin
                fH = (60 * ((fB - fR) / fDelta) + 120) % 360
            } else if (fCMax == fB) { // Blue is max
                fDelta = fCMax - fCMin
                fH = (60 * ((fR - fG) / fDelta) + 240) % 360
            }
        }
        hsv[0] = fH
        hsv[1] = fS
        hsv[2] = fV
        return hsv
    }

    /**
     * 根据RGB转换成16进制的颜色值
     */
    fun convertRGBtoHexColor(red: Int, green: Int, blue: Int): String {
        // Each channel should be 0..255 to fill two digits, e.g. (255,0,128) gives "#FFFF0080".
        return String.format("#FF%02X%02X%02X", red, green, blue)
    }

    /**
     * 根据色值返回R,G,B的颜色值
     * @param colorCode 色值
     */
    fun convertColorCode(colorCode: String): IntArray {
        var colorCode = colorCode
        // Skips "#" and the two alpha digits, expecting the "#AARRGGBB" form.
        if (colorCode.startsWith("#")) {
            colorCode = colorCode.substring(3)
        }
        val colors = IntArray(3)
        colors[0] = colorCode.substring(0, 2).toInt(16)
        colors[1] = colorCode.substring(2, 4).toInt(16)
        colors[2] = colorCode.substring(4, 6).toInt(16)
        return colors
    }

    fun getColor(rgb: String, ness: Int): String {
        var rgb = rgb
        if (rgb.startsWith("#")) {
            rgb = rgb.substring(3)
        }
        val color16 = Integer.parseInt(rgb, 16)
        val hsv = rgbToHsv(
            color16 shr 16 and 0xff, color16 shr 8 and 0xff,
            color16 and 0xff
        )
        return java.lang.StringBuilder().apply {
            // The hue is rounded and written as lowercase hex, left-padded with zeros to four
            // digits.
            append(String.format("%4s", Integer.toHexString(Math.round(hsv[0]))).replace(' ', '0'))
            append("03e8")
            // A level of 0 gives 1000 and 30 gives 700 ("02bc"), so "#FF00FF00" with ness 30
            // yields "007803e802bc".
            append(String.format("%04x", 1000 - ness * 10))
        }.toString()
    }
}
