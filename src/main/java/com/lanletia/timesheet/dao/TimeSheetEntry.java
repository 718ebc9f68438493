/*
 * A Room entity in which each instance is one table row holding a time sheet id, a time card id, a
 * punch type, a break index, date and time values, a device position and an action code. The
 * constructor sets every column except id, and the getters read them back. Only id, breakIndex and
 * action can change after construction.
 */
package com.lanletia.timesheet.dao;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved punch of a time card. action: 0 insert, 1 edit, 2 delete.
 */
@Entity
public class TimeSheetEntry {
    /**
     * With autoGenerate, an id of 0 tells Room to assign the next key on insert, and 0 is the
     * default before a save. A nonzero id is written as given.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String timeSheetId;
    private String timeCardId;
    private String type;
    private int breakIndex;
    private long date;
    private long time;
    private double latitude;
    private double longitude;
    private int action;

    public TimeSheetEntry(String timeSheetId, String timeCardId, String type, int breakIndex, long date,
                          long time, double latitude, double longitude, int action) {
        this.timeSheetId = timeSheetId;
        this.timeCardId = timeCardId;
        this.type = type;
        this.breakIndex = breakIndex;
        this.date = date;
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
        this.action = action;
    }

    public long getId() {
        return id;
    }

    /**
     * Room calls this when reading a row back, because id is the one column the constructor does
     * not take.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getTimeSheetId() {
        return timeSheetId;
    }

    public String getTimeCardId() {
        return timeCardId;
    }

    public String getType() {
        return type;
    }

    public int getBreakIndex() {
        return breakIndex;
    }

    public void setBreakIndex(int breakIndex) {
        this.breakIndex = breakIndex;
    }

    public long getDate() {
        return date;
    }

    public long getTime() {
        return time;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
