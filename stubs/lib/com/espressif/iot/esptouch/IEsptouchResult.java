// Stand-in for EspTouch's result (library not served): whether a device joined, and its BSSID.
package com.espressif.iot.esptouch;

public interface IEsptouchResult {
    boolean isSuc();
    String getBssid();
}
