/*
 * Holds a notice's date, content and title, all as required non-null strings; date stays plain
 * text.
 */
package com.soltavel.smartfamilyapp.model.bean

class NoticeBean {

    constructor(date:String,content:String,title:String){
        this.date=date
        this.content=content
        this.title=title
    }

    var date : String
    var content : String
    var title : String


}
