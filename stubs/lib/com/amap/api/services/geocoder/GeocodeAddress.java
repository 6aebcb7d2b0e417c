// Stand-in for AMap's geocoded address: the point found for it.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final LatLonPoint latLonPoint;

    GeocodeAddress(LatLonPoint latLonPoint) { this.latLonPoint = latLonPoint; }

    public LatLonPoint getLatLonPoint() { return latLonPoint; }
}
