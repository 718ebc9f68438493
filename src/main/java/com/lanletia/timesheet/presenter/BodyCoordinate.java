/*
 * Holds a latitude and longitude pair fixed at construction. With no setters, both values stay as
 * given and can only be read.
 */
package com.lanletia.timesheet.presenter;

/**
 * A device position attached to a punch.
 */
public class BodyCoordinate {

    private double latitude;
    private double longitude;

    public BodyCoordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
