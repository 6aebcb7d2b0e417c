// Stand-in for AMap's MyLocationStyle: how the my-location layer locates (SHOW: once) and whether it shows.
package com.amap.api.maps.model;

public class MyLocationStyle {
    public static final int LOCATION_TYPE_SHOW = 0;
    private int myLocationType = LOCATION_TYPE_SHOW;
    private boolean showMyLocation = true;

    public MyLocationStyle myLocationType(int type) { myLocationType = type; return this; }
    public MyLocationStyle showMyLocation(boolean show) { showMyLocation = show; return this; }
    public int getMyLocationType() { return myLocationType; }
}
