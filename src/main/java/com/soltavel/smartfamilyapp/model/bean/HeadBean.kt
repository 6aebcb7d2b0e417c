/*
 * Holds an id, an image name and an image URL, all three required as non-null strings.
 */
package com.soltavel.smartfamilyapp.model.bean

class HeadBean {
    constructor(imgName:String,id:String,imgUrl:String) {
        this.imgName=imgName
        this.id=id
        this.imgUrl=imgUrl
    }
    var imgName : String
    var id:String
    var imgUrl : String
}
