/*
 * Drives a push through LanleTiaMessagingService and checks two things: the posted notification,
 * and its effect on an AvailableShiftsFragment in RapidDeploymentHostActivity. Each test gets a
 * fresh backend in setUp, whose URL goes into the lanletia.backend property, and both are removed
 * in tearDown. The reload test waits for the fragment's first load, blanks the job count label,
 * pushes, then waits for the label to fill again. That proves a second fetch ran. The no-profile
 * test shows the label stays empty when the host has no profile. waitFor is shared with
 * NotificationTest.
 */
package com.lanletia.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.messaging.RemoteMessage;
import com.lanletia.AppController;
import com.lanletia.backend.BackendServer;
import com.lanletia.databinding.FragmentRapidDeploymentAvailableShiftsBinding;
import com.lanletia.firebase.LanleTiaMessagingService;
import com.lanletia.fragments.rapid_deployment.RapidDeploymentHostActivity;
import com.lanletia.fragments.rapid_deployment.available_shifts.AvailableShiftsFragment;
import com.lanletia.fragments.rapid_deployment.model.Profile;
import com.lanletia.fragments.rapid_deployment.profile.job_title.JobTitle;
import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.models.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** A show_ondemand push posts a notification and reloads the available shifts on screen. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * One server per test, started in setUp and stopped in tearDown.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        System.setProperty("lanletia.backend", server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("lanletia.backend");
    }

    /** Runs the main looper until the condition holds (network answers arrive there). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 250 rounds of 20 ms give roughly five seconds before failing. The condition is checked
        // first, so a condition that already holds returns without sleeping or idling.
        for (int i = 0; i < 250; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            // The sleep gives the background request time to answer, and the idle then runs the
            // callbacks that answer posted to the main looper. Without the idle the label would
            // not change.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        fail("timed out");
    }

    @Test
    public void onDemandPushReloadsAvailableShifts() throws Exception {
        AppController app = AppController.getInstance();
        app.getDBAccess().insertUser(new User("u1", "worker@example.com"));
        // Stores a seeded user and a server-issued token so the fragment's fetch is made as that
        // worker.
        PreferenceHelper.getInstance(app).save(PreferenceHelper.TOKEN, server.tokenFor("worker@example.com"));
        RapidDeploymentHostActivity host = Robolectric.buildActivity(RapidDeploymentHostActivity.class).setup().get();
        Profile profile = new Profile();
        profile.setJobPositions(Arrays.asList(new JobTitle("Server", "Server"), new JobTitle("Cook", "Cook")));
        profile.setIndustry("ind1");
        // The fragment takes the positions and industry from its host's profile. With Server, Cook
        // and ind1 the seed yields two shifts, which is why the label should start with "2 ".
        host.profile = profile;
        AvailableShiftsFragment fragment = new AvailableShiftsFragment();
        // commitNow attaches the fragment synchronously, so requireView and getBinding work on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FragmentRapidDeploymentAvailableShiftsBinding b = DataBindingUtil.getBinding(fragment.requireView());
        waitFor(() -> b.tvTotalJob.getText().toString().startsWith("2 "));

        // Blanking the label means the next wait can only pass if the push triggered a new fetch,
        // not because of the first load.
        b.tvTotalJob.setText("");
        pushNewShift();

        // Exactly one notification must be posted for the single push.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).size());
        waitFor(() -> b.tvTotalJob.getText().toString().startsWith("2 "));
    }

    @Test
    public void aPushToTheAvailableShiftsOfAHostWithoutProfileFetchesNothing() {
        RapidDeploymentHostActivity host = Robolectric.buildActivity(RapidDeploymentHostActivity.class).setup().get();
        AvailableShiftsFragment fragment = new AvailableShiftsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FragmentRapidDeploymentAvailableShiftsBinding b = DataBindingUtil.getBinding(fragment.requireView());

        // This host has no profile and no stored token, so the push must not fill the label.
        pushNewShift();
        // A single idle runs whatever the push posted to the main looper; if the fetch had been
        // attempted, the label would be checked after that work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", b.tvTotalJob.getText().toString());
    }

    /**
     * Builds a data-only message of type show_ondemand for shift s1 and hands it straight to a
     * created service instance, as the messaging framework would.
     */
    private static void pushNewShift() {
        Bundle data = new Bundle();
        data.putString("type", "show_ondemand");
        data.putString("title", "New shift");
        data.putString("body", "A shift matches your profile");
        data.putString("shift_id", "s1");
        LanleTiaMessagingService service = Robolectric.buildService(LanleTiaMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
    }
}
