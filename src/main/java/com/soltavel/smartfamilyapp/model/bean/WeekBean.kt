/*
 * Holds a name, a flag and a hex string; none has a default or may be null.
 */
package com.soltavel.smartfamilyapp.model.bean

class WeekBean(
    var name: String,
    var bl: Boolean,
    var hex: String
) {
}
