/*
 * Carries one punch: a time card id, a type, a break index, a time and an optional coordinate.
 * Type, break index and time have setters and can be changed after construction. The card id and
 * the coordinate are set only by the constructor.
 */
package com.lanletia.timesheet.presenter;

/**
 * One punch to submit: type is time_in, break_out, break_in or time_out; the coordinate may be null.
 */
public class BodyUpdateTimeCard {

    private String timeCardId;
    private String type;
    private int breakIndex;
    private long time;
    private BodyCoordinate employeeTimeCoordinate;

    public BodyUpdateTimeCard(String timeCardId, String type, int breakIndex, long time, BodyCoordinate employeeTimeCoordinate) {
        this.timeCardId = timeCardId;
        this.type = type;
        this.breakIndex = breakIndex;
        this.time = time;
        this.employeeTimeCoordinate = employeeTimeCoordinate;
    }

    public String getType() {
        return type;
    }

    /**
     * Takes any string, because nothing here checks it against the four punch types.
     */
    public void setType(String type) {
        this.type = type;
    }

    public int getBreakIndex() {
        return breakIndex;
    }

    public void setBreakIndex(int breakIndex) {
        this.breakIndex = breakIndex;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public BodyCoordinate getEmployeeTimeCoordinate() {
        return employeeTimeCoordinate;
    }
}
