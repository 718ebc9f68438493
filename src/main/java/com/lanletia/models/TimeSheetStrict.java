/*
 * Groups the strict clock-in and clock-out rules; either one may be null when it is not set.
 */
package com.lanletia.models;

public class TimeSheetStrict {

    private StrictClockIn clockIn;
    private StrictClockOut clockOut;

    public StrictClockIn getClockIn() {
        return clockIn;
    }

    public StrictClockOut getClockOut() {
        return clockOut;
    }
}
