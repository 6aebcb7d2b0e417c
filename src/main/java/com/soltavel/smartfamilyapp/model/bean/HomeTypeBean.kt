/*
 * Pairs a name with a boolean; the constructor stores its boolean parameter in bl.
 */
package com.soltavel.smartfamilyapp.model.bean

class HomeTypeBean {
    constructor(name: String, boolean: Boolean) {
        this.name = name
        this.bl = boolean
    }
   var name : String
  var bl : Boolean
}
