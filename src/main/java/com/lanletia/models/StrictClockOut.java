/*
 * Carries the strict clock-out rule: an enabled flag and a target time, with no grace period or
 * early option.
 */
package com.lanletia.models;

/**
 * Strict clock-out: time is "HH:mm".
 */
public class StrictClockOut {

    private boolean enabled;
    private String time;

    public boolean isEnabled() {
        return enabled;
    }

    public String getTime() {
        return time;
    }
}
