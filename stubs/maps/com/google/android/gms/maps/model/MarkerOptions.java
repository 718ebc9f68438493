/*
 * Stand-in for the Google Maps class of the same name: the real map needs Google Play services on
 * a device, which this build and its Robolectric tests do not have.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    private LatLng position;

    public MarkerOptions position(LatLng latLng) {
        this.position = latLng;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
