/*
 * Stand-in for the Google Maps class of the same name: the real map needs Google Play services on
 * a device, which this build and its Robolectric tests do not have. It carries the camera target
 * and zoom to GoogleMap.moveCamera.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
