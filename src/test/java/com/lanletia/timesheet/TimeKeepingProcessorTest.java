/*
 * Tests TimeKeepingProcessor directly. punch builds a GetTimeSheetData with one time card from
 * JSON, shows it in a TimeSheetActivity, then constructs a processor for that card and records
 * failure messages from its listener. Each test compares the first message with a formatted string
 * resource and checks which punch, if any, was set on the card. Where the punch is saved later,
 * the test waits with waitFor from TimeSheetActivityTest. The geofence tests grant or withhold the
 * fine-location permission and supply positions through Robolectric's shadow LocationManager.
 */
package com.lanletia.timesheet;

import static com.lanletia.timesheet.TimeSheetActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.google.gson.Gson;
import com.lanletia.R;
import com.lanletia.models.GetTimeSheetData;
import com.lanletia.models.TimeCard;
import com.lanletia.timesheet.bulk_timekeeping.TimeKeepingProcessor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * TimeKeepingProcessor's rules, each once, on time sheet data built here. The location uses the
 * device's time zone so the expected times read plainly.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeKeepingProcessorTest {
    /**
     * A rules object with enabled false, used for whichever strict side a test does not exercise.
     */
    private static final String OFF = "{\"enabled\":false}";
    /**
     * Strict clock-in at 09:00 with a 15-minute grace period; %s becomes true or false for
     * allowEarly.
     */
    private static final String STRICT_IN = "{\"enabled\":true,\"time\":\"09:00\",\"allowEarly\":%s,\"gracePeriod\":15}";

    private TimeSheetActivity activity;
    /**
     * Failure messages in arrival order; JUnit creates a new instance for each test method, so the
     * list starts empty in every test.
     */
    private final List<String> messages = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(TimeSheetActivity.class).setup().get();
    }

    /** 10 June 2024 (+ day) at hour:minute in the device's zone. */
    private static long at(int day, int hour, int minute) {
        // clear() zeroes the fields not set below, such as seconds and milliseconds, so every
        // result falls on a whole minute in the default zone.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2024, Calendar.JUNE, 10 + day, hour, minute);
        return calendar.getTimeInMillis();
    }

    private static String timeIn(long time) {
        // A JSON fragment that begins with a comma, so it can be appended after the card's date
        // field.
        return ",\"timeIn\":{\"time\":" + time + "}";
    }

    /** Runs one punch on a card dated day 0 holding cardFields, with the given location rules. */
    private TimeCard punch(String clockIn, String clockOut, String geofenceFormat, String cardFields, int type, long dateTime) {
        // A null format turns off both clock-in geofence flags.
        boolean geo = geofenceFormat != null;
        // The card's date is midnight of day 0; cardFields may append a timeIn or timeOut after
        // it.
        String json = "{\"id\":\"ts1\",\"location\":{\"locationName\":\"Main Office\",\"timeZone\":\""
                + TimeZone.getDefault().getID() + "\",\"latitude\":40.7128,\"longitude\":-74.006,"
                + "\"strict\":{\"clockIn\":" + clockIn + ",\"clockOut\":" + clockOut + "},"
                + "\"requiredGeoFencingV2\":{\"clockIn\":" + geo + "},\"enforceGeoLocationV2\":{\"clockIn\":" + geo + "},"
                + "\"geofencing\":{\"radius\":500,\"radiusFormat\":\"" + geofenceFormat + "\"}},"
                + "\"timecards\":[{\"id\":\"tc1\",\"timesheetId\":\"ts1\",\"date\":" + at(0, 0, 0) + cardFields + "}]}";
        GetTimeSheetData data = new Gson().fromJson(json, GetTimeSheetData.class);
        activity.showTimeSheet(data);
        TimeCard card = data.getTimecards().get(0);
        // Constructing the processor is enough to run the punch. As the tests' fields show, type 0
        // sets the time in, 1 the first break out and 3 the time out.
        new TimeKeepingProcessor(activity, false, 0, activity, false, data, card, type, dateTime, -1,
                new TimeKeepingProcessor.TimeKeepingProcessorListener() {
                    @Override
                    public void onFailedAddingTime(String error) {
                        messages.add(error);
                    }

                    @Override
                    public void onSuccessUpdatingTime() {
                    }
                });
        // The same card object is returned, so tests can see fields the processor sets on it
        // later.
        return card;
    }

    private String string(int id, Object... args) {
        // Builds the expected message from the resource itself, so the tests do not hard-code its
        // wording.
        return String.format(activity.getString(id), args);
    }

    private void assertClockInMovedToNine(TimeCard card) {
        // Both placeholders read 09:00 AM, the strict time in 12-hour form.
        assertEquals(string(R.string.strict_clock_in_message, "09:00 AM", "09:00 AM"), messages.get(0));
        waitFor(() -> card.getTimeIn() != null);
        // The saved time in is exactly 09:00 on day 0, not the punched 08:30 or 08:50.
        assertEquals(at(0, 9, 0), card.getTimeIn().getTime().longValue());
    }

    @Test
    public void earlyStrictClockInWithAllowEarlyMovesToTheStrictTime() {
        // With allowEarly true, 08:30 is 30 minutes early, beyond the 15-minute grace, and still
        // moves to 09:00.
        assertClockInMovedToNine(punch(String.format(STRICT_IN, true), OFF, null, "", 0, at(0, 8, 30)));
    }

    @Test
    public void earlyStrictClockInWithinTheGracePeriodMovesToTheStrictTime() {
        // With allowEarly false, 08:50 is 10 minutes early, inside the 15-minute grace, so it
        // moves to 09:00.
        assertClockInMovedToNine(punch(String.format(STRICT_IN, false), OFF, null, "", 0, at(0, 8, 50)));
    }

    @Test
    public void earlyStrictClockInBeyondTheGracePeriodIsRefused() {
        // 08:40 is 20 minutes early with allowEarly false, which is past the grace period, so the
        // punch is refused and no time in is set.
        TimeCard card = punch(String.format(STRICT_IN, false), OFF, null, "", 0, at(0, 8, 40));
        assertEquals(string(R.string.strict_grace_period_message, "09:00 AM", "09:00 AM"), messages.get(0));
        assertNull(card.getTimeIn());
    }

    @Test
    public void strictClockOutLaterThanTheStrictTimeIsClamped() {
        // A 17:30 time out on a card clocked in at 09:00, checked against a strict 17:00
        // clock-out.
        TimeCard card = punch(OFF, "{\"enabled\":true,\"time\":\"17:00\"}", null, timeIn(at(0, 9, 0)), 3, at(0, 17, 30));
        assertEquals(string(R.string.strict_clock_out_message, "05:00 PM"), messages.get(0));
        waitFor(() -> card.getTimeOut() != null);
        // The saved time out is 17:00, half an hour earlier than the time picked.
        assertEquals(at(0, 17, 0), card.getTimeOut().getTime());
    }

    /**
     * Only latitude changes; the longitude is the office's own -74.006.
     */
    private static Location device(double latitude) {
        Location device = new Location(LocationManager.GPS_PROVIDER);
        device.setLatitude(latitude);
        device.setLongitude(-74.006);
        return device;
    }

    private ShadowLocationManager locationManager() {
        ShadowLocationManager locationManager = shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE));
        // Enabled so the shadow offers a usable GPS provider.
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return locationManager;
    }

    private void assertOutsideGeofence(String format, String radius, String away) {
        // Granted before the punch, so the processor uses the last known location instead of
        // asking for the permission.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager().setLastKnownLocation(LocationManager.GPS_PROVIDER, device(40.80));

        TimeCard card = punch(OFF, OFF, format, "", 0, at(0, 9, 0));
        // The placeholders are the radius, the location name and the distance beyond the radius,
        // all in the format's units.
        assertEquals(string(R.string.out_side_geo_submit, radius, "Main Office", away), messages.get(0));
        assertNull(card.getTimeIn());
    }

    @Test
    public void enforcedGeofenceInKmRefusesADeviceOutsideTheRadius() {
        // about 9.7 km from the office: 9 whole km beyond the 500 m radius
        assertOutsideGeofence("km", "500m", "9km");
    }

    @Test
    public void enforcedGeofenceInMilesRefusesADeviceOutsideTheRadius() {
        // about 6 miles from the office; the 500 m radius shows in feet
        assertOutsideGeofence("mi", "1640ft", "6mi");
    }

    @Test
    public void aRequiredGeofenceWithoutAFixAsksForThePermissionAndWaitsForTheLocation() {
        // The permission is not granted before this punch, so the processor has to request it.
        ShadowLocationManager locationManager = locationManager();
        TimeCard outside = punch(OFF, OFF, "km", "", 0, at(0, 9, 0));
        // The activity's last permission request supplies the request code that the result must
        // carry.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Robolectric records permission requests but does not answer them, so the grant is
        // delivered by calling the result method directly.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Once the permission is granted but no fix exists yet, the progress view is shown and
        // nothing is punched or reported until a location arrives.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_progress).getVisibility());
        assertTrue(messages.isEmpty());

        // The first location update ends the wait. The device is outside the radius, so the same
        // refusal as in the enforced case follows, and the progress view is hidden.
        locationManager.simulateLocation(device(40.80));
        waitFor(() -> !messages.isEmpty());
        assertEquals(string(R.string.out_side_geo_submit, "500m", "Main Office", "9km"), messages.get(0));
        assertNull(outside.getTimeIn());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_progress).getVisibility());

        // no fix again: the next punch waits too
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        // The passive fix is cleared as well as the GPS one, so no cached location is left for the
        // second punch.
        locationManager.setLastKnownLocation(LocationManager.PASSIVE_PROVIDER, null);
        TimeCard inside = punch(OFF, OFF, "km", "", 0, at(0, 9, 0));
        assertNull(inside.getTimeIn());
        // A position at the office's own coordinates is inside the 500 m radius, so this time in
        // is saved.
        locationManager.simulateLocation(device(40.7128));
        waitFor(() -> inside.getTimeIn() != null);
        // Still one message: the accepted punch added none.
        assertEquals(1, messages.size());
    }

    @Test
    public void timeOutMoreThan24HoursAfterTheTimeInIsRefused() {
        // From 09:00 on day 0 to 10:00 on day 1 is 25 hours, over the 24-hour limit, so no time
        // out is set.
        TimeCard card = punch(OFF, OFF, null, timeIn(at(0, 9, 0)), 3, at(1, 10, 0));
        assertEquals(activity.getString(R.string.time_entered_is_greater_than_24_hours), messages.get(0));
        assertNull(card.getTimeOut());
    }

    @Test
    public void aTimeOutOnACardHoldingOnlyATimeOutIsSavedAsPicked() {
        // The card has a 17:00 time out and no time in; the picked 18:00 replaces that time out
        // without any message.
        TimeCard card = punch(OFF, OFF, null, ",\"timeOut\":{\"time\":" + at(0, 17, 0) + "}", 3, at(0, 18, 0));
        waitFor(() -> at(0, 18, 0) == card.getTimeOut().getTime());
        assertTrue(messages.isEmpty());
    }

    @Test
    public void breakOutAtOrBeforeTheTimeInMovesToTheNextDay() {
        // A 01:00 break out on a card clocked in at 22:00 the same day; 01:00 falls before 22:00,
        // so it is saved as 01:00 on day 1.
        TimeCard card = punch(OFF, OFF, null, timeIn(at(0, 22, 0)), 1, at(0, 1, 0));
        waitFor(() -> card.getBreaks() != null);
        assertEquals(at(1, 1, 0), card.getBreaks().get(0).getBreakOut().getTime());
        assertTrue(messages.isEmpty());
    }
}
