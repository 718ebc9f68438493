package com.lanletia.models;

/**
 * The geofence around a location: radius in metres, radiusFormat "mi", "km", "meter" or "ft".
 */
public class TimeSheetGeofencing {

    private double radius;
    private String radiusFormat;

    public double getRadius() {
        return radius;
    }

    public String getRadiusFormat() {
        return radiusFormat;
    }
}
