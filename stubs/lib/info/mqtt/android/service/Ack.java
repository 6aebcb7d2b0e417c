// Stand-in for info.mqtt.android.service.Ack (library not served): with AUTO_ACK a message is acknowledged
// as soon as it has been handed on to the callback.
package info.mqtt.android.service;

public enum Ack { AUTO_ACK }
