/*
 * Callback interface that receives a single message string as its result.
 */
package com.soltavel.smartfamilyapp.mqtt.callback;

public interface MsgHandleCallback {

    void onResult(String msg);

}
