/*
 * Carries scene ids, name and home id plus optional device content entries.
 */
package com.soltavel.smartfamilyapp.model.bean.smart

import java.util.ArrayList

class MsgScene(
    var sceneId: String? = null,
    var sceneSyncId: String? = null,
    var sceneName: String? = null,
    var homeId: String? = null,
    var content: ArrayList<SmartDeviceBean>? = null
)
