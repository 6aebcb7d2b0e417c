// Stand-in for AMap's geocoder (addresses come from AMap's servers, which can't be had here). A point's
// address is its formatted coordinates; an address reads back the coordinates it was formatted from, and
// any other text gets a point inside China derived from the city and the text. Answers come on the main
// looper, like the real asynchronous calls.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);
        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint point = query.point;
        String address = String.format(Locale.US, "%.6f,%.6f", point.getLatitude(), point.getLongitude());
        RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(address));
        main.post(() -> { if (listener != null) listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS); });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        String name = query.locationName.trim();
        List<GeocodeAddress> list = new ArrayList<>();
        if (!name.isEmpty()) list.add(new GeocodeAddress(pointOf(query.city, name)));
        GeocodeResult result = new GeocodeResult(list);
        main.post(() -> { if (listener != null) listener.onGeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS); });
    }

    private static LatLonPoint pointOf(String city, String name) {
        String[] parts = name.split(",");
        try {
            if (parts.length == 2) return new LatLonPoint(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
        } catch (NumberFormatException notCoordinates) {
            // an ordinary address
        }
        int hash = (city + "/" + name).hashCode() & 0x7fffffff;
        return new LatLonPoint(18 + hash % 3500 / 100.0, 73 + hash / 3500 % 6200 / 100.0);
    }
}
