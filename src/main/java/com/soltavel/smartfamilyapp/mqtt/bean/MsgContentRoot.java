/*
 * Content part of an MQTT message: a type tag plus a list of items, written by fastjson with type
 * before content. Every constructor leaves content non-null, and the single-item constructor wraps
 * its argument in a one-element list.
 */
package com.soltavel.smartfamilyapp.mqtt.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class MsgContentRoot<T> {
    @JSONField(ordinal = 1)
    private ContentEnum type;
    @JSONField(ordinal = 2)
    public ArrayList<T> content;

    public MsgContentRoot() {
        content = new ArrayList<>();
    }

    public void setType(ContentEnum type) {
        this.type = type;
    }

    public ContentEnum getType() {
        return type;
    }

    public void setContent(ArrayList<T> content) {
        this.content = content;
    }

    public ArrayList<T> getContent() {
        return content;
    }

    public MsgContentRoot(T content, ContentEnum type) {
        this.type = type;
        this.content = new ArrayList<>();
        this.content.add(content);
    }

    /**
     * Copies the given list's elements into a new list, so later changes to the caller's list do
     * not reach this message.
     */
    public MsgContentRoot(ArrayList<T> content, ContentEnum type,int k) {
        this.type = type;
        this.content = new ArrayList<>();
        this.content.addAll(content);
    }

    /**
     * Content type tags; MsgRoot's serializer writes each one as its constant name.
     */
    public enum ContentEnum {accessInternet,gatewayMessage, bleDevice,
        deviceList, devOnline, deviceState,
        whitelist, musicDevice,sensorInfo,delDevice,deviceInfo,light,reportList,mqttAddress,esp32ota,
        plcOta,dpQuery,card,deviceDp,virgin,unSyncPolicy,unSceneSync,syncPolicyEn,gateWay,linkSync,
        sensor,personExist,tempSensor,curtain, panel,sceneSync,scene,syncPolicy,tempCtrl,
        deviceSceneSync,lightMode,lightState,curtainState, panelState, tempCtrlState,deviceName,transfer,transferlong,
        roomInfo,controller,bedState,relay,deviceListGather}

}
