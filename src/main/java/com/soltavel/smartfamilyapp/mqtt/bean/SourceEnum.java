/*
 * Message origins; MsgRoot defaults to Alive and hashes the name into its sign.
 */
package com.soltavel.smartfamilyapp.mqtt.bean;

public enum SourceEnum {Skyworth,Alive,Tv}
