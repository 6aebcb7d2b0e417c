// Stand-in for EspTouch Wi-Fi provisioning (library not served). No radio here: the device at the given
// BSSID takes the credentials and reports back, unless the task was interrupted first. Like the library,
// executeForResults blocks its caller and calls the listener on that thread.
package com.espressif.iot.esptouch;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class EsptouchTask {
    private final String ssid, bssid, password;
    private IEsptouchListener listener;
    private volatile boolean interrupted;

    public EsptouchTask(String ssid, String bssid, String password, Context context) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.password = password;
    }

    // Broadcast or multicast packets make no difference without a radio.
    public void setPackageBroadcast(boolean broadcast) {
    }

    public void setEsptouchListener(IEsptouchListener listener) {
        this.listener = listener;
    }

    public List<IEsptouchResult> executeForResults(int expectTaskResultCount) {
        boolean joined = !interrupted && ssid != null && bssid != null && password != null;
        IEsptouchResult result = new IEsptouchResult() {
            @Override
            public boolean isSuc() { return joined; }

            @Override
            public String getBssid() { return joined ? bssid : null; }
        };
        if (joined && listener != null) listener.onEsptouchResultAdded(result);
        return Collections.singletonList(result);
    }

    public void interrupt() {
        interrupted = true;
    }
}
