package com.lanletia.models;

/**
 * The data of a push notification that a tap on it hands to MainActivityV4.
 */
public class NotificationPayload {
    private String url;
    private String timeSheetId;
    private String shiftId;

    public NotificationPayload(String url, String timeSheetId, String shiftId) {
        this.url = url;
        this.timeSheetId = timeSheetId;
        this.shiftId = shiftId;
    }

    public String getUrl() {
        return url;
    }

    public String getTimeSheetId() {
        return timeSheetId;
    }

    public String getShiftId() {
        return shiftId;
    }
}
