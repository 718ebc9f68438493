/*
 * Holds the location of a time sheet as it is read in: its name, its time zone id, its
 * coordinates, a message, and the strict-time, geofence and geolocation rule objects.
 * TimeSheetActivity reads getTimeZone to format each card's date and punch times.
 */
package com.lanletia.models;

/**
 * The work location of a time sheet: its time zone, coordinates and punch rules.
 */
public class TimeSheetLocation {

    private String locationName;
    private String timeZone;
    /**
     * These coordinates are primitive doubles, so an unset coordinate reads 0 and cannot be told
     * apart from a real 0.
     */
    private double latitude;
    private double longitude;
    private String geolocationMsg;
    /**
     * These rule objects stay null when they are not set, so callers check them before they read
     * any flag.
     */
    private TimeSheetStrict strict;
    private TimeSheetRequiredGeoFencingV2 requiredGeoFencingV2;
    private TimeSheetEnforceGeoLocationV2 enforceGeoLocationV2;
    private TimeSheetGeofencing geofencing;

    public String getLocationName() {
        return locationName;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getGeolocationMsg() {
        return geolocationMsg;
    }

    public TimeSheetStrict getStrict() {
        return strict;
    }

    public TimeSheetRequiredGeoFencingV2 getRequiredGeoFencingV2() {
        return requiredGeoFencingV2;
    }

    public TimeSheetEnforceGeoLocationV2 getEnforceGeoLocationV2() {
        return enforceGeoLocationV2;
    }

    public TimeSheetGeofencing getGeofencing() {
        return geofencing;
    }
}
