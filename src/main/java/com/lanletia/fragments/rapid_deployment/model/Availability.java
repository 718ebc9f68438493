/*
 * Holds a list of day names plus a start and end time. It is Serializable because a serializable
 * Profile holds one.
 */
package com.lanletia.fragments.rapid_deployment.model;

import java.io.Serializable;
import java.util.List;

/**
 * The days ("Mon", "Tue", ...) and the hours ("HH:mm") a worker is available.
 */
public class Availability implements Serializable {
    private List<String> days;
    private String startTime;
    private String endTime;

    /**
     * This constructor leaves all three fields null.
     */
    public Availability() {
    }

    /**
     * The days list is kept by reference, not copied.
     */
    public Availability(List<String> days, String startTime, String endTime) {
        this.days = days;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public List<String> getDays() {
        return days;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
