// Stand-in for AMap's location client: it refuses to be built before the privacy policy was shown and
// agreed, and startLocation starts Android's GPS updates (the app sets no listener, so fixes go nowhere).
package com.amap.api.location;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

public class AMapLocationClient {
    private static boolean privacyShown, privacyAgreed;
    private final LocationManager locationManager;
    private final LocationListener fixes = location -> { };

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) throw new Exception("privacy policy not shown and agreed");
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void startLocation() {
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 0, fixes, Looper.getMainLooper());
        } catch (SecurityException e) {
            Log.e("AMapLocationClient", "no location permission", e);
        }
    }

    public void stopLocation() {
        locationManager.removeUpdates(fixes);
    }

    public void onDestroy() {
        stopLocation();
    }
}
