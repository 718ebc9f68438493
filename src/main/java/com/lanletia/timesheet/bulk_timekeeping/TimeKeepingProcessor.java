/*
 * Applies one punch to a single time card: time in, break out, break in or time out, chosen by the
 * int type 0, 1, 2 or 3. It checks and adjusts the punch, then stores it through
 * TimeSheetActivity's view model. The constructor drives the whole path: it flattens the card into
 * timeRecordList; updateTimeCard then applies the strict clock-in and clock-out rules;
 * callUpdateTimeCard fetches the device location when geofencing needs it; sendUpdatedTimeCard
 * checks the geofence and moves the time across days; callUpdateTimeCardPresenter checks the
 * 24-hour limit and inserts or updates the entry. updateUiOnInsertOrUpdate then mirrors the stored
 * punch into timeRecordList, the card and the activity's currentTsData, and reports through the
 * listener. Rejections and clamping notices are both reported through onFailedAddingTime, and
 * deleteTime is a separate path that needs none of the constructor state.
 */
package com.lanletia.timesheet.bulk_timekeeping;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanletia.R;
import com.lanletia.helpers.Commons;
import com.lanletia.models.Break;
import com.lanletia.models.BreakIn;
import com.lanletia.models.BreakOut;
import com.lanletia.models.GetTimeSheetData;
import com.lanletia.models.StrictClockIn;
import com.lanletia.models.StrictClockOut;
import com.lanletia.models.TimeCard;
import com.lanletia.models.TimeIn;
import com.lanletia.models.TimeOut;
import com.lanletia.models.TimeRecord;
import com.lanletia.models.TimeSheetEnforceGeoLocationV2;
import com.lanletia.models.TimeSheetRequiredGeoFencingV2;
import com.lanletia.models.TimeSheetStrict;
import com.lanletia.timesheet.TimeSheetActivity;
import com.lanletia.timesheet.dao.TimeSheetEntry;
import com.lanletia.timesheet.presenter.BodyCoordinate;
import com.lanletia.timesheet.presenter.BodyUpdateTimeCard;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Each submission needs a new instance, because only the constructor starts it.
 */
public class TimeKeepingProcessor {

    private static final String TAG = "TimeKeepingProcessor";
    /**
     * Receives rejections, clamp notices and success; it may be called after the constructor has
     * returned, from the location callback or the insert observer.
     */
    private TimeKeepingProcessorListener listener;
    /**
     * Index into TimeSheetActivity's currentTsData time cards; it must point at the same card as
     * timeCard so that the activity's copy is updated in step.
     */
    private int timeCardPosition;
    /**
     * Must be an Activity: callUpdateTimeCard casts it to check isFinishing, and it also supplies
     * the message strings.
     */
    private Context context;
    /**
     * Scopes the observer that waits for the id of an inserted entry.
     */
    private LifecycleOwner lifecycleOwner;
    /**
     * When true, no coordinate is sent or stored, and the geofence check is skipped.
     */
    private boolean isManager;
    private GetTimeSheetData timeSheetData;
    private TimeCard timeCard;
    /**
     * Flat, ordered copy of the card's punches built by initTimeRecord: time in, the first break's
     * break out, its break in, then time out, each present only if set. Index 0 is the time in
     * only when the card has one, which is why readers check getTimeIn() before using record 0.
     */
    private List<TimeRecord> timeRecordList;

    public TimeKeepingProcessor(Context context, boolean isEdit, int timeCardPosition, LifecycleOwner lifecycleOwner,
                                boolean isManager, GetTimeSheetData timeSheetData,
                                TimeCard timeCard, int type, long dateTime, int breakTimerMinute, TimeKeepingProcessorListener listener) {

        this.context = context;
        this.timeCardPosition = timeCardPosition;
        this.lifecycleOwner = lifecycleOwner;
        this.isManager = isManager;
        this.timeSheetData = timeSheetData;
        this.timeCard = timeCard;
        this.listener = listener;

        // Must run before updateTimeCard, because every later step of the submission reads
        // timeRecordList.
        timeRecordList = initTimeRecord();

        // Starts the submission; its later steps may finish asynchronously, in the location
        // callback or the insert observer.
        updateTimeCard(type, dateTime, isEdit, breakTimerMinute);
    }

    /**
     * Leaves every field null; such an instance can only serve deleteTime, which takes everything
     * it needs as arguments.
     */
    public TimeKeepingProcessor() {

    }

    /**
     * Re-checks a new time against the opposite punch already on the card, then applies the
     * location's strict clock-in or clock-out rule. Types 1 and 2 skip all strict checks and go
     * straight to callUpdateTimeCard. update turns false only when a new time in is not earlier
     * than the existing time out; the grace-period rejection below also stops the submission, but
     * without touching update.
     */
    private void updateTimeCard(int type, long dateTime, boolean isEdit, int breakTimerMinute) {

        TimeSheetStrict strict = timeSheetData.getLocation().getStrict();
        String timeZone = timeSheetData.getLocation().getTimeZone();
        StrictClockIn clockIn = strict.getClockIn();
        StrictClockOut clockOut = strict.getClockOut();
        boolean update = true;

        // Zero stands for a missing punch in the checks below.
        long timeOutTime = 0;
        long timeInTime = 0;

        if (timeCard.getTimeIn() != null) {
            timeInTime = timeCard.getTimeIn().getTime();
        }

        if (timeCard.getTimeOut() != null) {
            timeOutTime = timeCard.getTimeOut().getTime();
        }


        Log.d(TAG, "clockInTime: " + timeInTime + " // clockOutTime: " + timeOutTime);

        // This block runs when the card has both punches, or for a new time in when a time out
        // already exists. Type 3 is re-dated only when both exist.
        if ((timeInTime != 0 && timeOutTime != 0) || (timeOutTime != 0 && type == 0)) {
            // Card date as text in the location zone; only the re-dating of an edited time out
            // uses it.
            String dateOnly = Commons.millisToFullDate(timeCard.getDate(), timeZone);

            if (type == 0) {

                // Compares clock times only, both read in the location zone, so the dates are
                // ignored. For example, a new time in at 18:00 against a time out at 17:00 gives
                // out <= in, and the punch is rejected with a message naming the time out.
                long inTimeOnly = Commons.millisToTimeOnlyWithTimeZone(dateTime, timeZone);
                long outTimeOnly = Commons.millisToTimeOnlyWithTimeZone(timeOutTime, timeZone);

                boolean isClockOutLessThanClockIn;
                if (outTimeOnly <= inTimeOnly) {
                    isClockOutLessThanClockIn = true;
                } else {
                    isClockOutLessThanClockIn = false;
                }

                Log.d(TAG, "TIME IN = isClockOutLessThanClockIn: " + isClockOutLessThanClockIn +
                        "\nIn Time: " + Commons.millisToTimeAmPm(inTimeOnly, timeZone)
                        + "\nOut Time: " + Commons.millisToTimeAmPm(outTimeOnly, timeZone));

                if (isClockOutLessThanClockIn) {
                    update = false;
                    listener.onFailedAddingTime("must be < " + Commons.millisToTimeAmPm(outTimeOnly, timeSheetData.getLocation().getTimeZone()));
                } else {
                    Log.d(TAG, "New Clock In Time value: " + Commons.millisToFullDateTimeWithTimeZone(dateTime, timeZone));
                }

            } else if (type == 3) {

                // For an edited time out, the clock time decides the date. When it is later than
                // the time in's clock time, the time out is rebuilt on the card's date; otherwise
                // dateTime is kept as chosen, as for an overnight shift out at 02:00 after a time
                // in at 22:00.
                long inTimeOnly = Commons.millisToTimeOnlyWithTimeZone(timeInTime, timeZone);
                long outTimeOnly = Commons.millisToTimeOnlyWithTimeZone(dateTime, timeZone);

                boolean isUpdateClockOutDateValue;
                if (outTimeOnly > inTimeOnly) {
                    isUpdateClockOutDateValue = true;
                } else {
                    isUpdateClockOutDateValue = false;
                }

                String inTime = Commons.millisToTimeAmPm(inTimeOnly, timeZone);
                String outTime = Commons.millisToTimeAmPm(outTimeOnly, timeZone);

                Log.d(TAG, "TIME IN = isUpdateClockOutDateValue: " + isUpdateClockOutDateValue +
                        "\nIn Time: " + inTime
                        + "\nOut Time: " + outTime);

                if (isUpdateClockOutDateValue) {
                    // Joins the card's date text with the 12-hour out time and parses the result
                    // back to millis in the location zone.
                    String completedDateTime = dateOnly + " " + outTime;
                    dateTime = Commons.fullDateTimeToMillisWith12HrTimeFormat(completedDateTime, timeZone);
                    Log.d(TAG, "New Clock Out Time value: " + Commons.millisToFullDateTimeWithTimeZone(dateTime, timeZone));
                }


            }
        }

        if (update) {
            if (type == 0 && clockIn.isEnabled()) {

                // The strict time is "HH:mm" text, split below into hour and minute.
                String strictClockInText = Commons.time24HrsTo12HrsFormatter(clockIn.getTime());

                Log.d(TAG, "updateTimeCard: " + Commons.millisToFullDateTimeWithTimeZone(dateTime, timeZone));

                String[] timeArray = clockIn.getTime().split(":");
                // Puts the strict clock-in hour and minute on the captured time's day in the
                // location zone; the seconds and millis of the captured time are kept.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeZone(TimeZone.getTimeZone(timeZone));
                calendar.setTimeInMillis(dateTime);
                calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeArray[0]));
                calendar.set(Calendar.MINUTE, Integer.parseInt(timeArray[1]));

                long strictClockInToMillis = calendar.getTimeInMillis();

                Date capturedTime = new Date(dateTime);
                Date strictTime = new Date(strictClockInToMillis);

                Log.d(TAG, "_capturedTime =  " + Commons.millisToFullDateTimeWithTimeZone(capturedTime.getTime(), timeZone) +
                        " // Strict Time = " + Commons.millisToFullDateTimeWithTimeZone(strictTime.getTime(), timeZone));

                // When early punches are allowed, an early time is not rejected but moved to the
                // strict time. It is submitted, and the user is also told through
                // onFailedAddingTime.
                if (clockIn.isAllowEarly()) {
                    if (capturedTime.getTime() < strictClockInToMillis) {
                        callUpdateTimeCard(type, calendar.getTimeInMillis(), isEdit, breakTimerMinute);
                        listener.onFailedAddingTime(String.format(context.getString(R.string.strict_clock_in_message), strictClockInText, strictClockInText));
                    } else {
                        callUpdateTimeCard(type, dateTime, isEdit, breakTimerMinute);
                    }
                } else {
                    if (capturedTime.getTime() < strictClockInToMillis) {
                        // When early punches are not allowed, an early time is moved to the strict
                        // time only within the grace period and is otherwise rejected. For
                        // example, with strict 08:00 and grace 15, a time of 07:50 is 10 minutes
                        // early and is submitted as 08:00, while 07:30 is 30 minutes early and
                        // nothing is submitted. Minutes are whole and rounded down, so 15 minutes
                        // 59 seconds still passes a 15-minute grace.
                        int minutesGracePeriod = clockIn.getGracePeriod();

                        long difference = strictClockInToMillis - capturedTime.getTime();
                        long hoursDiff = (difference / (60 * 60 * 1000));
                        long minutesDiff = (difference / (60 * 1000));

                        // hoursDiff <= 0 also limits the grace to under one hour, whatever
                        // getGracePeriod returns.
                        if (hoursDiff <= 0 && minutesGracePeriod >= minutesDiff) {
                            callUpdateTimeCard(type, calendar.getTimeInMillis(), isEdit, breakTimerMinute);
                            listener.onFailedAddingTime(String.format(context.getString(R.string.strict_clock_in_message), strictClockInText, strictClockInText));
                        } else {
                            listener.onFailedAddingTime(String.format(context.getString(R.string.strict_grace_period_message), strictClockInText, strictClockInText));
                        }
                    } else {
                        callUpdateTimeCard(type, dateTime, isEdit, breakTimerMinute);
                    }
                }

            } else if (type == 3 && clockOut.isEnabled()) {
                String strictClockOutText = Commons.time24HrsTo12HrsFormatter(clockOut.getTime());

                // The late check compares clock times. The captured time is rendered as "hh:mm a"
                // in the location zone, reparsed by a formatter that uses the device's default
                // zone and date, and compared with Commons.timeToMillis of the strict time. A
                // parse failure leaves millis at -1.
                long clockOutToMillis = Commons.timeToMillis(clockOut.getTime());

                String capturedTimeText = Commons.millisToTimeAmPm(dateTime, timeZone);

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.US);
                long millis = -1;

                try {
                    Date date = simpleDateFormat.parse(capturedTimeText);
                    millis = date.getTime();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A time out later than the strict one is clamped to the strict hour and minute on
                // the same day in the location zone; it is submitted and reported as a notice.
                if (millis > clockOutToMillis) {
                    //Clamp to the strict clock out time
                    String[] timeOutArray = clockOut.getTime().split(":");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeZone(TimeZone.getTimeZone(timeZone));
                    calendar.setTimeInMillis(dateTime);
                    calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeOutArray[0]));
                    calendar.set(Calendar.MINUTE, Integer.parseInt(timeOutArray[1]));

                    callUpdateTimeCard(type, calendar.getTimeInMillis(), isEdit, breakTimerMinute);

                    listener.onFailedAddingTime(String.format(context.getString(R.string.strict_clock_out_message), strictClockOutText));
                } else {
                    callUpdateTimeCard(type, dateTime, isEdit, breakTimerMinute);
                }
            } else {
                // Reached by types 1 and 2, and by types 0 and 3 when their strict rule is off.
                callUpdateTimeCard(type, dateTime, isEdit, breakTimerMinute);
            }
        }


    }

    /**
     * Decides whether the device location must be fetched. Types 0 and 2 follow the geofencing
     * clock-in flag, types 1 and 3 the clock-out flag, and any other type never fetches.
     */
    private void callUpdateTimeCard(int type, long dateTime, boolean isEdit, int breakTimerMinute) {

        boolean geoOnPunchSubmit = false;
        TimeSheetRequiredGeoFencingV2 requiredGeoFencingV2 = timeSheetData.getLocation().getRequiredGeoFencingV2();

        switch (type) {
            case 0:
                if (requiredGeoFencingV2.getClockIn()) {
                    geoOnPunchSubmit = true;
                }
                break;
            case 2:
                if (requiredGeoFencingV2.getClockIn()) {
                    geoOnPunchSubmit = true;
                }

                break;
            case 1:
                if (requiredGeoFencingV2.getClockOut()) {
                    geoOnPunchSubmit = true;
                }
                break;
            case 3:
                if (requiredGeoFencingV2.getClockOut()) {
                    geoOnPunchSubmit = true;
                }
                break;
        }

        if (geoOnPunchSubmit) {

            // Asynchronous: sendUpdatedTimeCard runs later in the callback. It is dropped if the
            // Activity is finishing by then, and in that case nothing reaches the listener.
            TimeSheetActivity.getInstance().getDeviceLongLat(true, (latitude, longitude) -> {
                if (!((Activity) context).isFinishing()) {
                    sendUpdatedTimeCard(type, dateTime, isEdit, breakTimerMinute, latitude, longitude);
                }
            });
        } else {
            // Null coordinates mean no coordinate is attached, and the geofence check is skipped.
            sendUpdatedTimeCard(type, dateTime, isEdit, breakTimerMinute, null, null);
        }

    }

    /**
     * Enforces the geofence, builds the request body and moves the time so that it falls after the
     * punch it follows. The enforcement flags use the same type mapping as callUpdateTimeCard. All
     * day arithmetic here uses Calendar in the device's default zone, unlike updateTimeCard, which
     * uses the location zone.
     */
    private void sendUpdatedTimeCard(int type, long dateTime, boolean isEdit, int breakTimerMinute, Double latitude, Double longitude) {
        TimeSheetEnforceGeoLocationV2 enforceGeoLocationV2 = timeSheetData.getLocation().getEnforceGeoLocationV2();
        String timeZone = timeSheetData.getLocation().getTimeZone();
        boolean enforceGeoLocation = false;
        switch (type) {
            case 0:
                if (enforceGeoLocationV2.getClockIn()) {
                    enforceGeoLocation = true;
                }
                break;
            case 2:
                if (enforceGeoLocationV2.getClockIn()) {
                    enforceGeoLocation = true;
                }
                break;
            case 1:
                if (enforceGeoLocationV2.getClockOut()) {
                    enforceGeoLocation = true;
                }
                break;
            case 3:
                if (enforceGeoLocationV2.getClockOut()) {
                    enforceGeoLocation = true;
                }
                break;
        }

        BodyCoordinate coordinate = null;

        // Managers and punches without a location get no coordinate, which also skips enforcement.
        if (latitude != null && longitude != null && !isManager) {
            coordinate = new BodyCoordinate(latitude, longitude);

            if (enforceGeoLocation) {
                String radiusFormat = timeSheetData.getLocation().getGeofencing().getRadiusFormat();
                // getKmAway maps a unit key to a whole-number distance; the key read below
                // replaces the configured format.
                HashMap<String, Integer> _kmAway = Commons.getKmAway(coordinate, timeSheetData.getLocation());

                // The last key of the result is the unit of the distance
                for (String key : _kmAway.keySet()) {
                    radiusFormat = key;
                }
                int kmAway = _kmAway.get(radiusFormat);

                Log.d(TAG, "kmAway: " + kmAway + "\n" +
                        "radius format: " + radiusFormat + "\n" +
                        "longitude: " + longitude + "\n" +
                        "latitude: " + latitude
                );

                // The radius is treated as meters: 500 gives 0.5 km, about 0.3107 miles and about
                // 1640 feet.
                double radius = timeSheetData.getLocation().getGeofencing().getRadius();

                Log.d(TAG, "RADIUS: " + radius);
                double kmInsideCompany = radius / 1000;
                double mileInsideCompany = kmInsideCompany * 0.621371;
                double ftInsideCompany = radius * 3.28084;

                Log.d(TAG, "kmInsideCompany: " + kmInsideCompany);
                Log.d(TAG, "milesInsideCompany: " + mileInsideCompany);
                Log.d(TAG, "meterInsideCompany: " + radius);
                Log.d(TAG, "ftInsideCompany: " + Math.round(ftInsideCompany));

                boolean isOutSideTheArea = false;
                // "km" and "meter" count any positive distance as outside; "mi" compares the
                // distance with the radius in miles; "ft" subtracts the radius in feet. Any other
                // key leaves the punch inside. For example, with radius 500 and "ft", a distance
                // of 2000 gives (int)(2000 - 1640.42) = 359 and is outside, while 1500 gives -140
                // and is inside.
                switch (radiusFormat) {
                    case "mi":
                        if (mileInsideCompany < kmAway) {
                            isOutSideTheArea = true;
                        }

                        break;
                    case "km":
                        if (kmAway > 0) {
                            isOutSideTheArea = true;
                        }

                        break;
                    case "meter":
                        if (kmAway > 0) {
                            isOutSideTheArea = true;
                        }

                        break;
                    case "ft":
                        int curAway = (int) (kmAway - ftInsideCompany);
                        Log.d(TAG, "curAway: " + curAway);
                        if (curAway > 0) {
                            isOutSideTheArea = true;
                        }
                        break;
                }

                Log.d(TAG, "isOutSideTheArea: " + isOutSideTheArea);

                if (isOutSideTheArea) {
                    String message;
                    String insideCompanyKmAway;
                    // A non-empty location message replaces the built text. Otherwise the radius
                    // is phrased in the configured format, not in the unit returned by getKmAway.
                    if (timeSheetData.getLocation().getGeolocationMsg() != null && !timeSheetData.getLocation().getGeolocationMsg().isEmpty()) {
                        message = timeSheetData.getLocation().getGeolocationMsg();
                    } else {
                        if (timeSheetData.getLocation().getGeofencing().getRadiusFormat().equals("mi")) {
                            // Miles are rounded to two places, and below one mile the radius is
                            // shown in feet, so a radius of 500 gives 0.31, which reads "1640ft".
                            double _mileInsideCompany = (double) Math.round(mileInsideCompany * 100) / 100;
                            insideCompanyKmAway = _mileInsideCompany + "mi";
                            Log.d(TAG, "__mileInsideCompany: " + _mileInsideCompany);
                            if (_mileInsideCompany < 1) {
                                insideCompanyKmAway = (int) Math.round(ftInsideCompany) + "ft";
                            }

                            int curAway = kmAway;
                            if (radiusFormat.equals("ft")) {
                                curAway = (int) (kmAway - ftInsideCompany);
                            }

                            message = String.format(context.getString(R.string.out_side_geo_submit), insideCompanyKmAway, timeSheetData.getLocation().getLocationName(), curAway + radiusFormat);
                        } else {
                            // Kilometers are not rounded, and below one km the radius is shown in
                            // meters, so 500 reads "500m" and 2500 reads "2.5km".
                            double _kmInsideCompany = kmInsideCompany;
                            insideCompanyKmAway = _kmInsideCompany + "km";

                            if (_kmInsideCompany < 1) {
                                insideCompanyKmAway = (int) Math.round(radius) + "m";
                            }

                            message = String.format(context.getString(R.string.out_side_geo_submit), insideCompanyKmAway, timeSheetData.getLocation().getLocationName(), kmAway + radiusFormat);
                        }
                    }

                    listener.onFailedAddingTime(message);
                    // A rejection ends the submission, and nothing is stored.
                    return;
                }
            }
        }

        Log.d(TAG, "sendUpdatedTimeCard: Updating Time Card");
        Log.d(TAG, "dateTimeMillis: " + Commons.millisToFullDateTimeWithTimeZone(dateTime, timeZone));

        // An unknown type produces an empty action string, which is still sent.
        String actionType = "";
        switch (type) {
            case 0:
                actionType = "time_in";
                break;
            case 1:
                actionType = "break_out";
                break;
            case 2:
                actionType = "break_in";
                break;
            case 3:
                actionType = "time_out";
                break;
        }
        // The body starts with the chosen time; the type branches below may replace it through
        // body.setTime.
        BodyUpdateTimeCard body = new BodyUpdateTimeCard(timeCard.getId(), actionType, 0, dateTime, coordinate);

        // A break timer other than -1 means a timed break. The break in is computed as this time
        // plus breakTimerMinute, and when the body is a break out, updateUiOnInsertOrUpdate
        // submits that break in as a second entry once the first one is stored. Both go as break
        // index 0 and break position 0.
        if (breakTimerMinute != -1) {
            long breakInTime;
            long lastTime = 0;

            if (timeRecordList.size() > 0) {
                if (timeRecordList.get(0).getTimeIn() != null) {
                    lastTime = timeRecordList.get(0).getTimeIn().getTime();
                }
            }

            Log.d(TAG, "dateTime: " + Commons.millisToFullDateTimeWithTimeZone(dateTime, timeZone) + " // lastTime: " + Commons.millisToFullDateTimeWithTimeZone(lastTime, timeZone));

            // A time at or before the time in moves one day later, with its hour and minute kept.
            // Only breakInTime uses the shifted value; the body keeps the time it was built with.
            // For example, a time in at 22:00, a chosen 01:00 on the same date and a 30-minute
            // timer give a break in at 01:30 the next day.
            if (dateTime <= lastTime) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(dateTime);

                Log.d(TAG, "ADDING 1 DAY!");
                calendar.add(Calendar.DATE, 1);

                calendar.set(Calendar.HOUR_OF_DAY, Commons.millisToHour(dateTime));
                calendar.set(Calendar.MINUTE, Commons.millisToMinute(dateTime));

                dateTime = calendar.getTime().getTime();

                Log.d(TAG, "dateTime: " + Commons.millisToFullDateTimeWithTimeZone(dateTime, timeZone) + " // lastTime: " + Commons.millisToFullDateTimeWithTimeZone(lastTime, timeZone));

            }

            breakInTime = getBreakIn(dateTime, breakTimerMinute);

            body.setBreakIndex(0);
            callUpdateTimeCardPresenter(body, isEdit, breakInTime, 0);
        } else {
            long breakInTime = 0;
            // Stays -1 for time in, time out and a new break out, meaning that no stored break
            // record is replaced.
            int breakPosition = -1;

            switch (type) {
                case 1:
                    if (isEdit) {
                        // On an edit, the scan keeps the break-in time and the index of the
                        // break-out record; the card holds at most one of each, from its first
                        // break.
                        for (int i = 0; i < timeRecordList.size(); i++) {
                            TimeRecord record = timeRecordList.get(i);
                            if (record.getBreakTime() != null && record.getBreakTime().getBreakIn() != null) {
                                breakInTime = record.getBreakTime().getBreakIn().getTime();
                            }

                            if (record.getBreakTime() != null && record.getBreakTime().getBreakOut() != null) {
                                breakPosition = i;
                            }
                        }
                    }

                    body.setBreakIndex(0);

                    // Without a time in at record 0, the break out is sent as chosen.
                    if (timeRecordList.size() > 0) {
                        if (timeRecordList.get(0).getTimeIn() != null) {
                            long timeAhead = timeRecordList.get(0).getTimeIn().getTime();
                            long lastTime = timeRecordList.get(0).getTimeIn().getTime();

                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(dateTime);
                            calendar.set(Calendar.HOUR_OF_DAY, Commons.millisToHour(dateTime));
                            calendar.set(Calendar.MINUTE, Commons.millisToMinute(dateTime));

                            dateTime = calendar.getTime().getTime();
                            Log.d(TAG, "breakInTime: " + Commons.millisToFullDateTimeWithTimeZone(breakInTime, timeSheetData.getLocation().getTimeZone()));
                            Log.d(TAG, "dateTime: " +  Commons.millisToFullDateTimeWithTimeZone(dateTime, timeZone) +
                                    "\nlastTime: " + Commons.millisToFullDateTimeWithTimeZone(lastTime, timeZone) +
                                    "\ntimeIn: " + Commons.millisToFullDateTimeWithTimeZone(timeAhead, timeZone));

                            // breakInTime is non-zero only when editing, since the scan above runs
                            // only then. The check runs before any shift, so it compares the time
                            // as chosen.
                            if (breakInTime != 0 && dateTime >= breakInTime) {
                                listener.onFailedAddingTime("must be < " + Commons.millisToTimeAmPm(breakInTime, timeSheetData.getLocation().getTimeZone()));
                                return;
                            }

                            // Both bounds are the time in. A new break out at or before it moves
                            // one day forward. An edited one is pulled to one minute after the
                            // time in: a time in at 09:00 and an edited 08:30 give 09:01, and
                            // Calendar's lenient fields roll minute 59 + 1 into the next hour.
                            if (!isEdit && dateTime <= lastTime) {
                                Calendar calendar1 = Calendar.getInstance();
                                Log.d(TAG, "ADDED TIME THEN ADDING 1 DAY!");
                                calendar1.setTimeInMillis(dateTime);
                                calendar1.add(Calendar.DATE, 1);
                                calendar1.set(Calendar.HOUR_OF_DAY, Commons.millisToHour(dateTime));
                                calendar1.set(Calendar.MINUTE, Commons.millisToMinute(dateTime));

                                dateTime = calendar1.getTime().getTime();
                            } else if (isEdit && dateTime <= timeAhead) {
                                Calendar calendar1 = Calendar.getInstance();
                                calendar1.setTimeInMillis(timeAhead);

                                Log.d(TAG, "EDITING TIME THEN ADDING 1 Minute !");
                                calendar1.set(Calendar.MINUTE, Commons.millisToMinute(timeAhead) + 1);

                                dateTime = calendar1.getTime().getTime();
                            }
                        }
                    }

                    Log.d(TAG, "dateTime: " + Commons.millisToFullDateTimeWithTimeZone(dateTime, timeZone));
                    body.setTime(dateTime);

                    break;
                case 2:
                    long lastTime = 0;
                    long timeAhead = 0;

                    if (timeRecordList.size() > 0) {
                        // With no records the break index is not set here and keeps whatever value
                        // the body was built with.
                        body.setBreakIndex(0);

                        // The break out becomes the lower bound and the time out the upper bound;
                        // the index of the break-in record is kept for an edit.
                        for (int i = 0; i < timeRecordList.size(); i++) {
                            TimeRecord record = timeRecordList.get(i);
                            if (record.getBreakTime() != null && record.getBreakTime().getBreakOut() != null) {
                                lastTime = record.getBreakTime().getBreakOut().getTime();
                            } else if (record.getTimeOut() != null) {
                                timeAhead = record.getTimeOut().getTime();
                            }

                            if (record.getBreakTime() != null && record.getBreakTime().getBreakIn() != null) {
                                breakPosition = i;
                            }
                        }
                    }


                    // The break in keeps the chosen clock time unless one of the bounds below
                    // moves it.
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.setTimeInMillis(dateTime);

                    calendar1.set(Calendar.HOUR_OF_DAY, Commons.millisToHour(dateTime));
                    calendar1.set(Calendar.MINUTE, Commons.millisToMinute(dateTime));

                    dateTime = calendar1.getTime().getTime();

                    Log.d(TAG, "dateTimeMillis: " + Commons.millisToFullDateTimeWithTimeZone(dateTime, timeZone) + "\n" +
                            "timeAhead: " + Commons.millisToFullDateTimeWithTimeZone(timeAhead, timeZone) + "\n" +
                            "lastTime: " + Commons.millisToFullDateTimeWithTimeZone(lastTime, timeZone)
                    );

                    Date selectedTime = new Date(dateTime);
                    Date endTime = new Date(lastTime);

                    // A break in at or before the break out is rebuilt on the day after the card's
                    // date, and moved one more day if it is still before the break out. For
                    // example, a break out at 23:30 on the card date and a chosen 00:15 on that
                    // date give 00:15 the next day.
                    if (dateTime <= lastTime) {
                        Log.d(TAG, "SELECTED TIME = " + Commons.millisToFullDateTimeWithTimeZone(selectedTime.getTime(), timeZone)
                                + "\nEND TIME = " + Commons.millisToFullDateTimeWithTimeZone(endTime.getTime(), timeZone) + "\n"
                        );
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(timeCard.getDate());

                        Log.d(TAG, "ADDING 1 day to end break!");
                        calendar.add(Calendar.DATE, 1);

                        calendar.set(Calendar.HOUR_OF_DAY, Commons.millisToHour(dateTime));
                        calendar.set(Calendar.MINUTE, Commons.millisToMinute(dateTime));

                        dateTime = calendar.getTime().getTime();

                        long diffMillis = dateTime - endTime.getTime();
                        Log.d(TAG, "BREAK TIME DIFF: " + diffMillis);
                        if (diffMillis < 0) {
                            calendar.add(Calendar.DATE, 1);
                            dateTime = calendar.getTime().getTime();

                            Log.d(TAG, "new diff: " + (dateTime - endTime.getTime()));
                        }
                    } else if (timeAhead != 0 && dateTime >= timeAhead) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(timeAhead);

                        Log.d(TAG, "Matching to TimeAhead but deducting 1 minute");
                        calendar.set(Calendar.MINUTE, Commons.millisToMinute(timeAhead) - 1);

                        dateTime = calendar.getTime().getTime();
                    }

                    Log.d(TAG, "dateTime: " + Commons.millisToFullDateTimeWithTimeZone(dateTime, timeZone));
                    body.setTime(dateTime);
                    break;
                case 3:
                    long prevBreak = 0;

                    // The time out is measured from the break-in if there is one, otherwise from
                    // the time in. When the last record is already a time out, the one before it
                    // is used if there is one; a card holding only a time out has no mark.
                    if (timeRecordList.size() > 0) {
                        TimeRecord timeRecord = timeRecordList.get(timeRecordList.size() - 1);

                        if (timeRecord.getTimeOut() != null && timeRecordList.size() > 1) {
                            timeRecord = timeRecordList.get(timeRecordList.size() - 2);
                        }

                        if (timeRecord.getBreakTime() != null && timeRecord.getBreakTime().getBreakIn() != null) {
                            prevBreak = timeRecord.getBreakTime().getBreakIn().getTime();
                        } else {
                            if (timeRecord.getTimeIn() != null) {
                                prevBreak = timeRecord.getTimeIn().getTime();
                            }
                        }
                    }

                    // A time out at or before its reference point is rebuilt on the reference day,
                    // one day later when its clock time is earlier. For example, a time in at
                    // 22:00 and an out at 06:00 give 06:00 the next day; equal clock times stay on
                    // the same day. A time out after the reference point keeps the time the body
                    // was built with.
                    if (dateTime <= prevBreak) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(prevBreak);

                        if (Commons.millisToTimeOnly(dateTime) < Commons.millisToTimeOnly(prevBreak)) {
                            Log.d(TAG, "ADDING 1 DAY!");
                            calendar.add(Calendar.DATE, 1);
                        }

                        calendar.set(Calendar.HOUR_OF_DAY, Commons.millisToHour(dateTime));
                        calendar.set(Calendar.MINUTE, Commons.millisToMinute(dateTime));

                        body.setTime(calendar.getTime().getTime());
                    }
                    break;
            }
            // breakPosition tells updateUiOnInsertOrUpdate which record an edit replaces, and -1
            // for breakIn means no follow-up break in.
            callUpdateTimeCardPresenter(body, isEdit, -1, breakPosition);
        }


    }

    /**
     * Turns the body into a TimeSheetEntry, rejects a time out that makes the shift longer than 24
     * hours, and stores the entry. An edit updates the UI state at once, while a new entry waits
     * for its insert id first. breakIn is passed on unchanged so that a break in can follow a
     * stored break out.
     */
    private void callUpdateTimeCardPresenter(BodyUpdateTimeCard body, boolean isEdit, long breakIn, int breakPosition) {

        // Zero coordinates are stored for managers and for punches without a location.
        double latitude = 0;
        double longitude = 0;

        if (!isManager && body.getEmployeeTimeCoordinate() != null) {
            latitude = body.getEmployeeTimeCoordinate().getLatitude();
            longitude = body.getEmployeeTimeCoordinate().getLongitude();
        }

        // Built with 0 as its last argument; edits then call setAction(1), and deleteTime builds
        // its entries with 2 there.
        TimeSheetEntry entry = new TimeSheetEntry(timeSheetData.getId(), timeCard.getId(), body.getType(),
                body.getBreakIndex(), timeCard.getDate(), body.getTime(), latitude, longitude, 0);


        //This is to check if the working hours are > 24 hours
        if (timeCard.getTimeIn() != null && (entry.getType().equals("time_out"))) {

            Log.d(TAG, "TIME IN: " + Commons.millisToFullDateTimeWithTimeZone(timeCard.getTimeIn().getTime(), timeSheetData.getLocation().getTimeZone())
                    + "\nTIME OUT: " + Commons.millisToFullDateTimeWithTimeZone(entry.getTime(), timeSheetData.getLocation().getTimeZone())
            );

            // getWorkingHours returns "hours:minutes" text for the span from the time in to the
            // new time out, given the card's breaks. Exactly 24:00 is allowed, while 24:01 or
            // 25:00 is rejected.
            String[] timeArray = Commons.getWorkingHours(timeCard.getTimeIn().getTime(), entry.getTime(), timeCard.getBreaks()).split(":");

            int hrs = Integer.parseInt(timeArray[0]);
            int min = Integer.parseInt(timeArray[1]);

            Log.d(TAG, "Working Hrs: " + hrs + " " + min);

            if (hrs > 24 || hrs >= 24 && min > 0) {
                listener.onFailedAddingTime(context.getString(R.string.time_entered_is_greater_than_24_hours));
                return;
            }
        }


        // Time in and time out always go as break index 0, whatever the body carried.
        switch (entry.getType()) {
            case "time_out":
            case "time_in":
                entry.setBreakIndex(0);
                break;
        }

        String dateStr = Commons.millisToMMMdd(entry.getDate(), timeSheetData.getLocation().getTimeZone());

        Log.d(TAG, "TimeSheet entries body: \n" +
                "time_card_id = " + entry.getTimeCardId() + "\n" +
                "type = " + entry.getType() + "\n" +
                "break_index = " + entry.getBreakIndex() + "\n" +
                "time = " + Commons.millisToFullDateTimeWithTimeZone(entry.getTime(), timeSheetData.getLocation().getTimeZone()) + "\n" +
                "date = " + dateStr + "\n" +
                "long = " + entry.getLongitude() + "\n" +
                "lat = " + entry.getLatitude()
        );


        // An edit is updated in place, and the local state is refreshed without waiting for the
        // repository.
        if (isEdit) {
            Log.d(TAG, "Updating Time Card: time_card_id = " + entry.getTimeCardId() + "\n" +
                    "type = " + entry.getType() + "\n" +
                    "break_position = " + entry.getBreakIndex()
            );
            entry.setAction(1);
            TimeSheetActivity.getInstance().timeSheetViewModel.updateTimeSheetEntry(entry);
            updateUiOnInsertOrUpdate(body, true, breakIn, breakPosition);
        } else {
            TimeSheetActivity.getInstance().timeSheetViewModel.insertTimeSheetEntry(entry);

            // The UI update waits until the repository publishes an inserted id. The observer
            // removes itself on the first id, so no later emission of timeSheetEntryId runs
            // updateUiOnInsertOrUpdate again for this body.
            MutableLiveData<Long> insertedId = TimeSheetActivity.getInstance().timeSheetViewModel.timeSheetRepository.timeSheetEntryId;
            insertedId.observe(lifecycleOwner, new Observer<Long>() {
                @Override
                public void onChanged(Long id) {
                    insertedId.removeObserver(this);
                    Log.d(TAG, "Inserted ID: " + id);
                    updateUiOnInsertOrUpdate(body, false, breakIn, breakPosition);
                }
            });
        }
    }

    /**
     * Mirrors a stored entry into timeRecordList, timeCard and the activity's currentTsData card
     * at timeCardPosition, then reports success. An edit keeps the replaced punch's submitted
     * value, and also its coordinate unless the body carries a new one. A stored break out with
     * breakIn other than -1 sends the break in as a follow-up entry.
     */
    private void updateUiOnInsertOrUpdate(BodyUpdateTimeCard body, boolean isEdit, long breakIn, int breakPosition) {
        switch (body.getType()) {
            case "time_in":
                TimeIn timeIn = new TimeIn();
                timeIn.setTime(body.getTime());

                TimeRecord record = new TimeRecord();
                record.setTimeIn(timeIn);

                // Record 0 is replaced only if it holds a time in; otherwise the new time in is
                // appended.
                if (isEdit && timeRecordList.size() > 0 && timeRecordList.get(0).getTimeIn() != null) {
                    long submitted = timeRecordList.get(0).getTimeIn().getSubmitted();
                    record.getTimeIn().setSubmitted(submitted);

                    if (body.getEmployeeTimeCoordinate() != null) {
                        record.getTimeIn().setCoordinate(body.getEmployeeTimeCoordinate());
                    } else {
                        record.getTimeIn().setCoordinate(timeRecordList.get(0).getTimeIn().getCoordinate());
                    }

                    Log.d(TAG, "TimeIn TimeRecord Time: " + Commons.millisToFullDateTimeWithTimeZone(record.getTimeIn().getTime(), timeSheetData.getLocation().getTimeZone()));
                    timeRecordList.set(0, record);

                } else {
                    timeRecordList.add(record);
                }

                timeCard.setTimeIn(timeIn);

                Log.d(TAG, "TimeCard Id:" + timeCard.getId() + "\n TimeSheetId: " + timeCard.getTimesheetId());

                listener.onSuccessUpdatingTime();

                TimeSheetActivity.getInstance().currentTsData.getTimecards().get(timeCardPosition).setTimeIn(timeIn);

                break;
            case "time_out":
                TimeOut timeOut = new TimeOut();
                timeOut.setTime(body.getTime());

                TimeRecord record1 = new TimeRecord();
                record1.setTimeOut(timeOut);

                if (isEdit) {
                    // An edited time out replaces the last record, which must then hold a time
                    // out.
                    long submitted = timeRecordList.get(timeRecordList.size() - 1).getTimeOut().getSubmitted();
                    record1.getTimeOut().setSubmitted(submitted);

                    if (body.getEmployeeTimeCoordinate() != null) {
                        record1.getTimeOut().setCoordinate(body.getEmployeeTimeCoordinate());
                    } else {
                        record1.getTimeOut().setCoordinate(timeRecordList.get(timeRecordList.size() - 1).getTimeOut().getCoordinate());
                    }

                    Log.d(TAG, "TIME OUT VALUE: " + Commons.millisToFullDateTimeWithTimeZone(record1.getTimeOut().getTime(), timeSheetData.getLocation().getTimeZone()));
                    timeRecordList.set(timeRecordList.size() - 1, record1);
                } else {
                    timeRecordList.add(record1);
                }

                // When the time out equals the time in, the in-memory time out moves one minute
                // later; the entry already sent keeps the equal time.
                if (timeCard.getTimeIn() != null && timeCard.getTimeIn().getTime().equals(timeOut.getTime())) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(timeOut.getTime());
                    calendar.add(Calendar.MINUTE, 1);

                    timeOut.setTime(calendar.getTimeInMillis());
                }

                timeCard.setTimeOut(timeOut);
                listener.onSuccessUpdatingTime();

                TimeSheetActivity.getInstance().currentTsData.getTimecards().get(timeCardPosition).setTimeOut(timeOut);
                break;
            case "break_out":
                BreakOut breakOut = new BreakOut();
                breakOut.setTime(body.getTime());
                Break breakTime = new Break();
                breakTime.setBreakOut(breakOut);

                TimeRecord timeRecord = new TimeRecord();
                timeRecord.setBreakTime(breakTime);
                List<Break> breaks = new ArrayList<>();

                // An edit at breakPosition replaces the stored break out and changes only the
                // first break of the activity's card. Otherwise a one-break list replaces the
                // breaks of the activity's card, and timeCard's own breaks are left as they are.
                if (isEdit && timeRecordList.get(breakPosition).getBreakTime() != null && timeRecordList.get(breakPosition).getBreakTime().getBreakOut() != null) {
                    long submitted = timeRecordList.get(breakPosition).getBreakTime().getBreakOut().getSubmitted();
                    breakOut.setSubmitted(submitted);

                    if (body.getEmployeeTimeCoordinate() != null) {
                        breakOut.setCoordinate(body.getEmployeeTimeCoordinate());
                    } else {
                        breakOut.setCoordinate(timeRecordList.get(breakPosition).getBreakTime().getBreakOut().getCoordinate());
                    }

                    timeRecordList.get(breakPosition).getBreakTime().setBreakOut(breakOut);
                    listener.onSuccessUpdatingTime();

                    TimeSheetActivity.getInstance().currentTsData.getTimecards().get(timeCardPosition).getBreaks().get(0).setBreakOut(breakOut);
                } else {
                    timeRecordList.add(timeRecord);
                    breaks.add(breakTime);

                    TimeSheetActivity.getInstance().currentTsData.getTimecards().get(timeCardPosition).setBreaks(breaks);
                    listener.onSuccessUpdatingTime();
                }

                // For a timed break, the same body is reused as a break in at the computed time
                // and sent as a new entry, so it goes through the 24-hour check and the insert
                // path again.
                if (breakIn != -1) {
                    body.setType("break_in");
                    body.setTime(breakIn);
                    callUpdateTimeCardPresenter(body, false, -1, breakPosition);
                }
                break;
            case "break_in":
                BreakIn _breakIn = new BreakIn();
                _breakIn.setTime(body.getTime());
                Break breakTime1 = new Break();
                breakTime1.setBreakIn(_breakIn);
                // The break in is paired with the card's first break out, so timeCard must already
                // have a break. A new break in replaces the breaks of both the card and the
                // activity's card with this one pair.
                breakTime1.setBreakOut(timeCard.getBreaks().get(0).getBreakOut());

                TimeRecord timeRecord1 = new TimeRecord();
                timeRecord1.setBreakTime(breakTime1);
                List<Break> breaks1 = new ArrayList<>();

                if (isEdit && timeRecordList.get(breakPosition).getBreakTime() != null && timeRecordList.get(breakPosition).getBreakTime().getBreakIn() != null) {
                    long submitted = timeRecordList.get(breakPosition).getBreakTime().getBreakIn().getSubmitted();
                    _breakIn.setSubmitted(submitted);

                    if (body.getEmployeeTimeCoordinate() != null) {
                        _breakIn.setCoordinate(body.getEmployeeTimeCoordinate());
                    } else {
                        _breakIn.setCoordinate(timeRecordList.get(breakPosition).getBreakTime().getBreakIn().getCoordinate());
                    }

                    timeRecordList.get(breakPosition).getBreakTime().setBreakIn(_breakIn);


                    TimeSheetActivity.getInstance().currentTsData.getTimecards().get(timeCardPosition).getBreaks().get(0).setBreakIn(_breakIn);
                } else {
                    timeRecordList.add(timeRecord1);
                    breaks1.add(breakTime1);

                    timeCard.setBreaks(breaks1);

                    TimeSheetActivity.getInstance().currentTsData.getTimecards().get(timeCardPosition).setBreaks(breaks1);
                }

                // Unlike the break-out case, success is reported once here for both branches.
                listener.onSuccessUpdatingTime();
                break;
        }
    }

    /**
     * Adds the minutes to the break-out time; for example, 12:00 with 30 gives 12:30.
     */
    private long getBreakIn(long breakOut, int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(breakOut);

        calendar.add(Calendar.MINUTE, minutes);

        return calendar.getTime().getTime();
    }

    /**
     * Builds the ordered records described at timeRecordList, each carrying its punch's submitted
     * value. Only the card's first break is used, and the coordinate steps set back the value read
     * from the card, or null.
     */
    private List<TimeRecord> initTimeRecord() {
        List<TimeRecord> list = new ArrayList<>();

        if (timeCard.getTimeIn() != null) {
            TimeRecord record = new TimeRecord();
            record.setSubmitted(timeCard.getTimeIn().getSubmitted());
            record.setTimeIn(timeCard.getTimeIn());

            if (timeCard.getTimeIn().getCoordinate() != null) {
                record.getTimeIn().setCoordinate(timeCard.getTimeIn().getCoordinate());
            } else {
                record.getTimeIn().setCoordinate(null);
            }
            list.add(record);
        }

        if (timeCard.getBreaks() != null) {
            if (timeCard.getBreaks().size() > 0) {
                Break _break = timeCard.getBreaks().get(0);
                if (_break.getBreakOut() != null) {

                    Break breakOut = new Break();
                    breakOut.setBreakOut(_break.getBreakOut());
                    TimeRecord record = new TimeRecord();
                    record.setSubmitted(_break.getBreakOut().getSubmitted());
                    record.setBreakTime(breakOut);


                    if (_break.getBreakOut().getCoordinate() != null) {
                        record.getBreakTime().getBreakOut().setCoordinate(_break.getBreakOut().getCoordinate());
                    } else {
                        record.getBreakTime().getBreakOut().setCoordinate(null);
                    }

                    list.add(record);
                }

                if (_break.getBreakIn() != null) {

                    Break breakIn = new Break();
                    breakIn.setBreakIn(_break.getBreakIn());
                    TimeRecord record = new TimeRecord();
                    record.setSubmitted(_break.getBreakIn().getSubmitted());
                    record.setBreakTime(breakIn);


                    if (_break.getBreakIn().getCoordinate() != null) {
                        record.getBreakTime().getBreakIn().setCoordinate(_break.getBreakIn().getCoordinate());
                    } else {
                        record.getBreakTime().getBreakIn().setCoordinate(null);
                    }

                    list.add(record);
                }
            }
        }

        if (timeCard.getTimeOut() != null) {
            TimeRecord record = new TimeRecord();
            record.setTimeOut(timeCard.getTimeOut());
            record.setSubmitted(timeCard.getTimeOut().getSubmitted());

            if (timeCard.getTimeOut().getCoordinate() != null) {
                record.getTimeOut().setCoordinate(timeCard.getTimeOut().getCoordinate());
            } else {
                record.getTimeOut().setCoordinate(null);
            }

            list.add(record);
        }

        return list;
    }

    /**
     * Clears one punch on the given card, sends delete entries to the view model and hands the
     * changed card to the listener, using none of the instance fields. Type 1 clears both halves
     * of the first break and type 2 only its break in, so both need at least one break on the
     * card. Each entry carries time 0, zero coordinates, break index 0 and 2 as its last argument;
     * an unknown type still sends an entry with an empty type.
     */
    public void deleteTime(GetTimeSheetData timeSheetData, TimeCard timeCard,
                           int timeCardPosition, int type, DeleteTimeListener listener) {


        String typeStr = "";
        switch (type) {
            case 0:
                timeCard.setTimeIn(null);
                typeStr = "time_in";
                break;
            case 2:
                timeCard.getBreaks().get(0).setBreakIn(null);
                typeStr = "break_in";
                break;
            case 1:
                timeCard.getBreaks().get(0).setBreakIn(null);
                timeCard.getBreaks().get(0).setBreakOut(null);
                typeStr = "break_out";
                break;
            case 3:
                timeCard.setTimeOut(null);
                typeStr = "time_out";
                break;
        }

        Log.d(TAG, "DELETE Time card id = " + timeCard.getId() + " // type = " + typeStr + " // break index = 0");

        TimeSheetEntry entry = new TimeSheetEntry(timeSheetData.getId(), timeCard.getId(), typeStr,
                0, timeCard.getDate(), 0, 0D, 0D, 2);


        // Removing the break out also removes its break in
        if (type == 1) {
            // The break in's delete is sent before the break out's.
            TimeSheetEntry breakInEntry = new TimeSheetEntry(timeSheetData.getId(), timeCard.getId(), "break_in",
                    0, timeCard.getDate(), 0, 0D, 0D, 2);

            TimeSheetActivity.getInstance().timeSheetViewModel.deleteTimeCardEntry(breakInEntry);
        }

        TimeSheetActivity.getInstance().timeSheetViewModel.deleteTimeCardEntry(entry);
        // Called once the delete requests are issued, with the card already cleared.
        listener.onDeleteTime(timeCard, timeCardPosition);
    }


    /**
     * Callback for a punch submission. onFailedAddingTime carries rejections and also notices that
     * a time was clamped but still submitted. onSuccessUpdatingTime follows each local state
     * update, so it can fire twice for a timed break.
     */
    public interface TimeKeepingProcessorListener {
        void onFailedAddingTime(String error);

        void onSuccessUpdatingTime();
    }

    /**
     * Receives the cleared card together with the position that was passed to deleteTime.
     */
    public interface DeleteTimeListener {
        void onDeleteTime(TimeCard timeCard, int timecardPosition);
    }
}
