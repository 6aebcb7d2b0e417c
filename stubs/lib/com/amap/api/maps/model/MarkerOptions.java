// Stand-in for AMap's MarkerOptions: where a marker goes and its snippet text.
package com.amap.api.maps.model;

public class MarkerOptions {
    private LatLng position;
    private String snippet;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    public MarkerOptions snippet(String snippet) { this.snippet = snippet; return this; }
}
