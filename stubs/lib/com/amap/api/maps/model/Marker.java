// Stand-in for AMap's Marker: a marker the map holds, made from its options, with an icon.
package com.amap.api.maps.model;

public class Marker {
    private final MarkerOptions options;
    private BitmapDescriptor icon;

    public Marker(MarkerOptions options) { this.options = options; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
}
