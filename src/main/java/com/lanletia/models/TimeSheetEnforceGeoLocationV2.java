/*
 * Holds one flag for clock in and one for clock out; each is false unless the data sets it.
 */
package com.lanletia.models;

public class TimeSheetEnforceGeoLocationV2 {

    private boolean clockIn;
    private boolean clockOut;

    public boolean getClockIn() {
        return clockIn;
    }

    public boolean getClockOut() {
        return clockOut;
    }
}
