/*
 * Holds a group of nullable string fields: scene ids and names, a delay, group, home and sleep
 * mode ids, plus a list of scene strings. The class is Serializable, so an instance can be passed
 * whole wherever Java serialization is used.
 */
package com.soltavel.smartfamilyapp.model.bean

import java.io.Serializable

class GetUpBean : Serializable {
    var sleepModeId : String? = null
     var groupId : String? = null
     var sleepSceneId : String? = null
    var sleepSceneName : String? = null
    var weekUpSceneId : String? = null
    var weekUpSceneName : String? = null
    /**
     * delay is kept as text and may be null, so any number in it has to be parsed and null-checked
     * by the reader.
     */
    var delay : String? = null
    var resetSceneId : String? = null
    var resetSceneName : String? = null
    var homeId : String? = null
    /**
     * The list passed in is stored by reference, so later changes to that list show through this
     * object.
     */
    var sceneList : ArrayList<String>? = null

    /**
     * Every parameter defaults to null, so callers can name only the fields they have; the body
     * copies each argument into the property of the same name.
     */
    constructor(sleepModeId: String? = null,groupId: String? = null,sleepSceneId: String? = null,sleepSceneName: String? = null
                ,weekUpSceneId: String? = null,weekUpSceneName: String? = null,delay: String? = null,resetSceneId: String? = null
                ,resetSceneName: String? = null
                ,homeId: String? = null,sceneList: ArrayList<String>? = null){
        this.sleepModeId=sleepModeId
        this.groupId=groupId
        this.sleepSceneId=sleepSceneId
        this.sleepSceneName=sleepSceneName
        this.weekUpSceneId=weekUpSceneId
        this.weekUpSceneName=weekUpSceneName
        this.delay=delay
        this.resetSceneId=resetSceneId
        this.resetSceneName=resetSceneName
        this.homeId=homeId
        this.sceneList=sceneList
    }
}
