/*
 * Holds the break-in punch of a break: its time, a submitted value and the body coordinate, each
 * set through a plain setter.
 */
package com.lanletia.models;

import com.lanletia.timesheet.presenter.BodyCoordinate;

public class BreakIn {

    /**
     * This is a primitive long, so a break in whose time was never set reads 0 rather than null.
     */
    private long time;
    private long submitted;
    private BodyCoordinate coordinate;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getSubmitted() {
        return submitted;
    }

    public void setSubmitted(long submitted) {
        this.submitted = submitted;
    }

    public BodyCoordinate getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(BodyCoordinate coordinate) {
        this.coordinate = coordinate;
    }
}
