package com.lanletia.helpers;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanletia.models.Break;
import com.lanletia.models.TimeSheetLocation;
import com.lanletia.timesheet.presenter.BodyCoordinate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dialogs and time formatting. The functions taking a time-zone id work in that zone; the others
 * work in the device's zone, as the Calendar code of TimeKeepingProcessor does.
 */
public class Commons {

    private static final String FULL_DATE = "MM/dd/yyyy";
    private static final String TIME_AM_PM = "hh:mm a";
    private static final String TIME_24 = "HH:mm";

    private static ProgressDialog progressDialog;

    public interface DialogCallback {
        void onClick();
    }

    public static void showProgressDialog(Context context, String message) {
        hideProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * okOnly true shows one OK button; false shows OK and Cancel. The callback runs on OK only.
     */
    public static void displayMaterialAlertDialog(Context context, String title, String message, boolean okOnly, DialogCallback callback) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (callback != null) {
                        callback.onClick();
                    }
                });
        if (!okOnly) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        builder.show();
    }

    private static SimpleDateFormat format(String pattern, String timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        if (timeZone != null) {
            format.setTimeZone(TimeZone.getTimeZone(timeZone));
        }
        return format;
    }

    private static long parse(String pattern, String text, String timeZone) {
        try {
            return format(pattern, timeZone).parse(text).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static String millisToFullDate(long millis, String timeZone) {
        return format(FULL_DATE, timeZone).format(new Date(millis));
    }

    public static String millisToTimeAmPm(long millis, String timeZone) {
        return format(TIME_AM_PM, timeZone).format(new Date(millis));
    }

    public static String millisToFullDateTimeWithTimeZone(long millis, String timeZone) {
        return format(FULL_DATE + " " + TIME_AM_PM, timeZone).format(new Date(millis));
    }

    public static String millisToMMMdd(long millis, String timeZone) {
        return format("MMM dd", timeZone).format(new Date(millis));
    }

    /**
     * Reads millisToFullDate + " " + millisToTimeAmPm back in the same zone.
     */
    public static long fullDateTimeToMillisWith12HrTimeFormat(String dateAndTime, String timeZone) {
        return parse(FULL_DATE + " " + TIME_AM_PM, dateAndTime, timeZone);
    }

    /**
     * The hour and minute of millis in the zone, placed on 1 January 1970 in that zone, so values
     * compare by time of day and millisToTimeAmPm with the same zone shows the same time.
     */
    public static long millisToTimeOnlyWithTimeZone(long millis, String timeZone) {
        return parse(TIME_24, format(TIME_24, timeZone).format(new Date(millis)), timeZone);
    }

    /**
     * "17:00" gives "05:00 PM".
     */
    public static String time24HrsTo12HrsFormatter(String time) {
        return format(TIME_AM_PM, null).format(new Date(timeToMillis(time)));
    }

    /**
     * "HH:mm" on 1 January 1970 in the device's zone, as an "hh:mm a" text parses.
     */
    public static long timeToMillis(String time) {
        return parse(TIME_24, time, null);
    }

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    public static int millisToHour(long millis) {
        return calendar(millis).get(Calendar.HOUR_OF_DAY);
    }

    public static int millisToMinute(long millis) {
        return calendar(millis).get(Calendar.MINUTE);
    }

    /**
     * Milliseconds since the start of the day.
     */
    public static long millisToTimeOnly(long millis) {
        Calendar calendar = calendar(millis);
        return ((calendar.get(Calendar.HOUR_OF_DAY) * 60L + calendar.get(Calendar.MINUTE)) * 60
                + calendar.get(Calendar.SECOND)) * 1000 + calendar.get(Calendar.MILLISECOND);
    }

    /**
     * Time from in to out less the finished breaks, as "H:M".
     */
    public static String getWorkingHours(long timeIn, long timeOut, List<Break> breaks) {
        long worked = timeOut - timeIn;
        if (breaks != null) {
            for (Break b : breaks) {
                if (b.getBreakOut() != null && b.getBreakIn() != null) {
                    worked -= b.getBreakIn().getTime() - b.getBreakOut().getTime();
                }
            }
        }
        long minutes = worked / 60000;
        return minutes / 60 + ":" + minutes % 60;
    }

    /**
     * Great-circle distance from the location, as one unit key and its whole value, the way
     * TimeKeepingProcessor reads it: for a radius given in "mi" or "ft", the whole distance in
     * "mi" (from one mile on) or else in "ft"; otherwise the distance beyond the radius in "km"
     * (from one km on) or else in "meter", so any positive value is outside.
     */
    public static HashMap<String, Integer> getKmAway(BodyCoordinate coordinate, TimeSheetLocation location) {
        double lat1 = Math.toRadians(location.getLatitude());
        double lat2 = Math.toRadians(coordinate.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(coordinate.getLongitude() - location.getLongitude());
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        double meters = 2 * 6371000 * Math.asin(Math.sqrt(a));

        HashMap<String, Integer> away = new HashMap<>();
        String format = location.getGeofencing().getRadiusFormat();
        if ("mi".equals(format) || "ft".equals(format)) {
            double miles = meters / 1609.344;
            if (miles >= 1) {
                away.put("mi", (int) miles);
            } else {
                away.put("ft", (int) (meters * 3.28084));
            }
        } else {
            double beyond = Math.max(0, meters - location.getGeofencing().getRadius());
            if (beyond >= 1000) {
                away.put("km", (int) (beyond / 1000));
            } else {
                away.put("meter", (int) beyond);
            }
        }
        return away;
    }
}
