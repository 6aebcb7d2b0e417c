// Stand-in for AMap's map controller (the served 3dmap needs native libraries that don't load here): it
// keeps the camera, the markers and the settings; the my-location layer takes its fixes from Android's
// LocationManager, and taps on the MapView reach the map-click listener as the LatLng under the finger.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapClickListener { void onMapClick(LatLng latLng); }
    public interface OnMyLocationChangeListener { void onMyLocationChange(Location location); }

    private final LocationManager locationManager;
    private final LocationListener fixes = this::onFix;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private LatLng target = new LatLng(39.90923, 116.397428);
    private float zoom = 10;
    private boolean trafficEnabled, myLocationEnabled;
    private int mapType = MAP_TYPE_NORMAL;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private Location myLocation;
    private OnMyLocationChangeListener myLocationChangeListener;
    private OnMapClickListener mapClickListener;

    AMap(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean isTrafficEnabled() { return trafficEnabled; }
    /**
     * Traffic and map type are only stored here and nothing is drawn, whereas the real map renders
     * them.
     */
    public void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }
    public int getMapType() { return mapType; }
    public void setMapType(int type) { mapType = type; }
    public UiSettings getUiSettings() { return uiSettings; }
    public void setMyLocationStyle(MyLocationStyle style) { myLocationStyle = style; }
    public void setOnMyLocationChangeListener(OnMyLocationChangeListener l) { myLocationChangeListener = l; }
    public void setOnMapClickListener(OnMapClickListener l) { mapClickListener = l; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        locationManager.removeUpdates(fixes);
        if (!enabled) return;
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 0, fixes, Looper.getMainLooper());
        } catch (SecurityException e) {
            Log.e("AMap", "no location permission", e);
        }
    }

    private void onFix(Location location) {
        myLocation = location;
        if (myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_SHOW) locationManager.removeUpdates(fixes);
        if (myLocationChangeListener != null) myLocationChangeListener.onMyLocationChange(location);
    }

    /**
     * The marker is only kept in the list and nothing draws it, unlike the real map, which shows
     * it.
     */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void clear(boolean isKeepMyLocationOverlay) {
        markers.clear();
        if (!isKeepMyLocationOverlay) myLocation = null;
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
    }

    // Web Mercator: at zoom z the world is 256 * 2^z pixels wide, with the camera target in the middle.
    void onTap(float x, float y, int width, int height) {
        // Bearing and tilt are not modelled, so a tap maps as on a flat north-up map, while the
        // real map accounts for both.
        if (mapClickListener == null) return;
        double worldPx = 256 * Math.pow(2, zoom);
        double lng = target.longitude + (x - width / 2.0) * 360 / worldPx;
        double mercY = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(target.latitude) / 2))
                - (y - height / 2.0) * 2 * Math.PI / worldPx;
        mapClickListener.onMapClick(new LatLng(Math.toDegrees(2 * Math.atan(Math.exp(mercY)) - Math.PI / 2), lng));
    }
}
