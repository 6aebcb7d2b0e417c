/*
 * Holds a start time and a duration as nullable strings, not numbers.
 */
package com.soltavel.smartfamilyapp.model.bean

class TimeBean(
                 var startTimeMs:String?=null,
                 var durationMs:String?=null
) {
}
