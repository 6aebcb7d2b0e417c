/*
 * Envelope for MQTT messages, holding device and group identity, an operation, a content payload,
 * a source, a version, a timestamp and an MD5 sign. fastjson writes the fields in ordinal order.
 * toJSONString recomputes the sign from source and timestamp just before serializing, so the sign
 * matches whatever those hold at send time. Fields default to a gateway device in group and family
 * 0 with source Alive.
 */
package com.soltavel.smartfamilyapp.mqtt.bean;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.soltavel.smartfamilyapp.utils.MD5Utils;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class MsgRoot<T> {

    @JSONField(ordinal = 1)
    String deviceType = "GateWay";
    @JSONField(ordinal = 2)
    String subType = "GateWayBle";
    @JSONField(ordinal = 3)
    String deviceMAC;
    @JSONField(ordinal = 4)
    String groupId = "0";
    @JSONField(ordinal = 5)
    String familyId = "0";
    @JSONField(ordinal = 6)
    OperateEnum operate;
    @JSONField(ordinal = 7)
    T content;
    @JSONField(ordinal = 8)
    SourceEnum source = SourceEnum.Alive;
    @JSONField(ordinal = 9)
    String version = "v0.1";
    /**
     * Milliseconds since the epoch as a decimal string when set by the constructors.
     */
    @JSONField(ordinal = 10)
    String timestamp;

    @JSONField(ordinal = 11)
    String sign;


    /**
     * Leaves timestamp null, which string concatenation turns into "null" in the sign input unless
     * setTimestamp is called first.
     */
    public MsgRoot() {
    }

    /**
     * Field initializers run before this body, so source is already Alive here. The sign hashes
     * "Alive" + source name + timestamp; for example, timestamp "123" hashes "AliveAlive123".
     */
    public MsgRoot(T content, String deviceMAC, OperateEnum operateEnum) {
        this.content = content;
        this.deviceMAC = deviceMAC;
        this.operate = operateEnum;
        setTimestamp(String.valueOf(System.currentTimeMillis()));
        String md5 = MD5Utils.MD5("Alive" + source + timestamp);

        this.sign = md5;
    }

    /**
     * Same as the three-argument form, but it overrides the default device type and subtype.
     */
    public MsgRoot(T content, String deviceMAC, OperateEnum operateEnum, String deviceType, String subType) {
        this.content = content;
        this.deviceMAC = deviceMAC;
        this.operate = operateEnum;
        this.deviceType = deviceType;
        this.subType = subType;
        setTimestamp(String.valueOf(System.currentTimeMillis()));
        String md5 = MD5Utils.MD5("Alive" + source + timestamp);

        this.sign = md5;
    }


    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }


    public String getDeviceMAC() {
        return deviceMAC;
    }

    public void setDeviceMAC(String deviceMAC) {
        this.deviceMAC = deviceMAC;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public OperateEnum getOperate() {
        return operate;
    }

    public void setOperate(OperateEnum operate) {
        this.operate = operate;
    }

    public SourceEnum getSource() {
        return source;
    }

    public void setSource(SourceEnum source) {
        this.source = source;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Enums are written through toString, which for these enums is the constant name.
     */
    public String toJSONString() {
        signMessage();
        return JSON.toJSONString(this, SerializerFeature.WriteEnumUsingToString);
    }

    /**
     * Both branches give the 32-character lowercase hex MD5 of the same string through
     * commons-codec; only the Android API level chooses the branch.
     */
    private void signMessage() {
        sign = MD5Utils.MD5("Alive" + source + timestamp);
       if(android.os.Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
           sign = DigestUtils.md5Hex("Alive" + source + timestamp);

       }else {
           byte[] md5 = DigestUtils.md5("Alive" + source + timestamp);
           sign = new String(Hex.encodeHex(md5));
       }
    }


    public enum OperateEnum {reply, control, query, sync, report,search,plcTest}
}
