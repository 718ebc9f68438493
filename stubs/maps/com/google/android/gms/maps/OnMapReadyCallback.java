/*
 * Stand-in for the Google Maps interface of the same name: the real map needs Google Play
 * services on a device, which this build and its Robolectric tests do not have.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
