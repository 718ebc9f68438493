/*
 * Holds one time card of a sheet: its id, its sheet id, its day, the time in and time out punches,
 * and a list of breaks; setters let the punches be replaced in place.
 */
package com.lanletia.models;

import java.util.List;

/**
 * One day of a time sheet and its punches; only the first break is used.
 */
public class TimeCard {

    private String id;
    private String timesheetId;
    private long date;
    private TimeIn timeIn;
    private TimeOut timeOut;
    /**
     * This list may be null or empty when no break is recorded, so readers check both before they
     * call get(0).
     */
    private List<Break> breaks;

    public String getId() {
        return id;
    }

    public String getTimesheetId() {
        return timesheetId;
    }

    public long getDate() {
        return date;
    }

    public TimeIn getTimeIn() {
        return timeIn;
    }

    public void setTimeIn(TimeIn timeIn) {
        this.timeIn = timeIn;
    }

    public TimeOut getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(TimeOut timeOut) {
        this.timeOut = timeOut;
    }

    public List<Break> getBreaks() {
        return breaks;
    }

    public void setBreaks(List<Break> breaks) {
        this.breaks = breaks;
    }
}
