package com.lanletia.fragments.rapid_deployment.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A shift as the backend lists it: an assigned shift, a job offer or an open shift. For open
 * shifts id is the shift's id; for assigned shifts and offers it is the assignment or offer id,
 * and shiftID is the shift's id. Dates are "yyyy-MM-dd", times "HH:mm", createdAt and
 * dateAssigned "yyyy-MM-dd HH:mm:ss", all in the device's time zone.
 */
public class Shift implements Serializable {
    private static final String DATE = "yyyy-MM-dd";
    private static final String TIME = "HH:mm";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private String id;
    private String shiftID;
    private String title;
    private String shortDescription;
    private String startDate;
    private String endDate;
    private String startTime;
    private String endTime;
    private String location;
    private String city;
    private String state;
    private String latitude;
    private String longitude;
    private String contactNumber;
    private String timeSheetLocationName;
    private String timesheetId;
    private String status;
    private int hasInterest;
    private String createdAt;
    private String dateAssigned;

    public String getId() {
        return id;
    }

    public String getShiftID() {
        return shiftID;
    }

    public String getTitle() {
        return title;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getLocation() {
        return location;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getTimeSheetLocationName() {
        return timeSheetLocationName == null ? "" : timeSheetLocationName;
    }

    public String getTimesheetId() {
        return timesheetId;
    }

    /** "accepted" (assigned), "offered" or "open"; never null. */
    public String getStatus() {
        return status == null ? "" : status;
    }

    public boolean hasInterest() {
        return hasInterest == 1;
    }

    public void setHasInterest(int hasInterest) {
        this.hasInterest = hasInterest;
    }

    public long getStartDateMillis() {
        return millis(startDate + " " + (startTime == null ? "00:00" : startTime), DATE + " " + TIME);
    }

    public long getCreatedAtMillis() {
        return millis(createdAt, DATE_TIME);
    }

    public long getDateAssignedMillis() {
        return millis(dateAssigned, DATE_TIME);
    }

    /** For example "Mon, Dec 21, 2026", or "Mon, Dec 21, 2026 - Tue, Dec 22, 2026" over two days. */
    public String date() {
        String start = reformat(startDate, DATE, "EEE, MMM d, yyyy");
        if (endDate == null || endDate.equals(startDate)) {
            return start;
        }
        return start + " - " + reformat(endDate, DATE, "EEE, MMM d, yyyy");
    }

    /** For example "8:00 AM - 5:00 PM". */
    public String startEndTime() {
        return reformat(startTime, TIME, "h:mm a") + " - " + reformat(endTime, TIME, "h:mm a");
    }

    /** For example "Springfield, IL"; either part is left out when empty. */
    public String locationCityState() {
        boolean hasCity = city != null && !city.isEmpty();
        boolean hasState = state != null && !state.isEmpty();
        if (hasCity && hasState) {
            return city + ", " + state;
        }
        return hasCity ? city : (hasState ? state : "");
    }

    private static long millis(String text, String pattern) {
        Date date = parse(text, pattern);
        return date == null ? 0 : date.getTime();
    }

    /** The text unchanged (or "") when it does not parse. */
    private static String reformat(String text, String from, String to) {
        Date date = parse(text, from);
        if (date == null) {
            return text == null ? "" : text;
        }
        return new SimpleDateFormat(to, Locale.US).format(date);
    }

    private static Date parse(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
