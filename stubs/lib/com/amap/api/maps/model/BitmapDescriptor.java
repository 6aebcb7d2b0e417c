// Stand-in for AMap's BitmapDescriptor: the drawable resource a marker is drawn with.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) { this.resourceId = resourceId; }
}
