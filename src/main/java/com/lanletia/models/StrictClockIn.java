/*
 * Carries the strict clock-in rule of a location: whether it is on, the target time, whether early
 * punches are allowed and the grace period.
 */
package com.lanletia.models;

/**
 * Strict clock-in: time is "HH:mm", gracePeriod in minutes.
 */
public class StrictClockIn {

    private boolean enabled;
    private String time;
    private boolean allowEarly;
    private int gracePeriod;

    public boolean isEnabled() {
        return enabled;
    }

    public String getTime() {
        return time;
    }

    public boolean isAllowEarly() {
        return allowEarly;
    }

    public int getGracePeriod() {
        return gracePeriod;
    }
}
