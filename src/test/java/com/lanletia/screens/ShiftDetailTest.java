/*
 * Robolectric tests of the two shift detail screens: JobDetailActivity accepting an offer and
 * opening a time sheet, and AssignedShiftDetailActivity with its map, directions, call and
 * location updates. Shifts are fetched through the presenter the screens use, via shifts in
 * ScreensTestBase, and are put in the launch intent, so each screen is built directly instead of
 * through navigation. Results and started intents are read from Robolectric shadows. lastStarted
 * drains the intent queue, so each check sees only the intents from the action just before it.
 */
package com.lanletia.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.lanletia.MainActivityV4;
import com.lanletia.R;
import com.lanletia.fragments.rapid_deployment.AssignedShiftDetailActivity;
import com.lanletia.fragments.rapid_deployment.JobDetailActivity;
import com.lanletia.fragments.rapid_deployment.model.Shift;
import com.lanletia.timesheet.TimeSheetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The job detail and the assigned shift detail. */
@RunWith(RobolectricTestRunner.class)
public class ShiftDetailTest extends ScreensTestBase {

    /**
     * Shared by both tests; the time sheet intent may be started only after a reply, so it is
     * polled, and it must carry the id ts1.
     */
    private static void opensTheTimeSheet(Activity activity) {
        click(activity, R.id.btn_time_sheet);
        Intent[] started = {null};
        waitFor(() -> (started[0] = lastStarted(activity)) != null);
        assertEquals(TimeSheetActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("ts1", started[0].getStringExtra("time_sheet_id"));
    }

    @Test
    public void aJobOfferIsAcceptedWithItsPositionAndAnAcceptedShiftOpensItsTimeSheet() {
        signIn();
        Robolectric.buildActivity(MainActivityV4.class).setup();
        // Offer mode with the first job offer and list position 1, which the screen must hand back
        // unchanged in its result.
        Intent offer = new Intent(context, JobDetailActivity.class)
                .putExtra("job_offer", true).putExtra("shift", shifts(true).get(0)).putExtra("position", 1);
        JobDetailActivity detail = Robolectric.buildActivity(JobDetailActivity.class, offer).setup().get();
        click(detail, R.id.btn_accept);
        // Accepting finishes the screen once the reply arrives, so finishing is polled before the
        // result is read.
        waitFor(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals(1, shadowOf(detail).getResultIntent().getIntExtra("position", -1));

        // Without the job_offer extra the same activity shows an assigned shift, here the worker's
        // first one.
        Intent assigned = new Intent(context, JobDetailActivity.class).putExtra("shift", shifts(false).get(0));
        opensTheTimeSheet(Robolectric.buildActivity(JobDetailActivity.class, assigned).setup().get());
    }

    @Test
    public void anAssignedShiftShowsItsOfficeGivesDirectionsAndCallsTheOffice() {
        signIn();
        // Fine location is granted before setup so the map's my-location layer and the location
        // listener checked at the end can be enabled.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Shift shift = shifts(false).get(0);
        ActivityController<AssignedShiftDetailActivity> screen = Robolectric.buildActivity(AssignedShiftDetailActivity.class,
                new Intent(context, AssignedShiftDetailActivity.class).putExtra("shift", shift)).setup();
        AssignedShiftDetailActivity activity = screen.get();
        idle();

        GoogleMap[] map = {null};
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map_office_loc)).getMapAsync(m -> map[0] = m);
        idle();
        // Exactly one marker at the office coordinates parsed from the shift's strings, with the
        // camera centred there at zoom 15.
        assertEquals(1, map[0].getMarkers().size());
        assertEquals(Double.parseDouble(shift.getLatitude()), map[0].getMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(Double.parseDouble(shift.getLongitude()), map[0].getCameraTarget().longitude, 1e-9);
        assertEquals(15f, map[0].getCameraZoom(), 0f);
        assertTrue(map[0].isMyLocationEnabled());

        LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // getBestProvider with false also considers disabled providers, so a provider name is
        // returned here.
        Location here = new Location(locations.getBestProvider(new Criteria(), false));
        here.setLatitude(39.70);
        here.setLongitude(-89.60);
        shadowOf(locations).simulateLocation(here);
        idle();
        // Drains earlier intents so the next read is the directions intent.
        lastStarted(activity);
        click(activity, R.id.btn_direction);
        String directions = lastStarted(activity).getDataString();
        // 39.70 and -89.60 print as 39.7 and -89.6, because Double.toString drops trailing zeros;
        // the link must hold both the device position and the office latitude.
        assertTrue(directions, directions.contains("39.7,-89.6") && directions.contains(shift.getLatitude()));

        click(activity, R.id.card_call);
        // Calling without CALL_PHONE requests it with code 222; the grant and the callback are
        // then simulated by hand, after which the screen starts the call.
        assertEquals(222, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.onRequestPermissionsResult(222, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = lastStarted(activity);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + shift.getContactNumber(), call.getDataString());

        opensTheTimeSheet(activity);

        // location updates run only while the screen is shown
        screen.pause();
        // Pausing must remove the listener, and resuming must register exactly one again.
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        screen.resume();
        assertEquals(1, shadowOf(locations).getLocationUpdateListeners().size());
    }
}
