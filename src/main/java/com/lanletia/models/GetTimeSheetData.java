package com.lanletia.models;

import java.util.List;

/**
 * One time sheet: its location settings and its time cards.
 */
public class GetTimeSheetData {

    private String id;
    private TimeSheetLocation location;
    private List<TimeCard> timecards;

    public String getId() {
        return id;
    }

    public TimeSheetLocation getLocation() {
        return location;
    }

    public List<TimeCard> getTimecards() {
        return timecards;
    }
}
