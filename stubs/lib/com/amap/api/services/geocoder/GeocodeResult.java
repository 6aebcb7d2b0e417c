// Stand-in for AMap's geocode result: the addresses found for the query.
package com.amap.api.services.geocoder;

import java.util.List;

public class GeocodeResult {
    private final List<GeocodeAddress> geocodeAddressList;

    GeocodeResult(List<GeocodeAddress> geocodeAddressList) { this.geocodeAddressList = geocodeAddressList; }

    public List<GeocodeAddress> getGeocodeAddressList() { return geocodeAddressList; }
}
