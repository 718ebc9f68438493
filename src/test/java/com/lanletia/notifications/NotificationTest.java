/*
 * Checks that notification taps reach the right screen with the right extras. One test posts a
 * show_ondemand notification through NotifManager, reads it back from the shadow notification
 * manager and replays its content intent into MainActivityV4. The other test builds tap intents by
 * hand for job_offer, show_link and timesheet. The next helper turns a tap into the intent
 * MainActivityV4 starts. The timesheet case also needs a running backend and a stored token, and
 * it polls with PushTest.waitFor instead of reading the started intent at once.
 */
package com.lanletia.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.lanletia.MainActivityV4;
import com.lanletia.R;
import com.lanletia.backend.BackendServer;
import com.lanletia.firebase.NotifManager;
import com.lanletia.fragments.rapid_deployment.RapidDeploymentHostActivity;
import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.models.NotificationPayload;
import com.lanletia.timesheet.TimeSheetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The posted notification, and a tap routed by MainActivityV4. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    /**
     * Gives an intent the shape the routing reads: a notification_type plus one named extra, aimed
     * at MainActivityV4.
     */
    private static Intent tap(String type, String extra, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivityV4.class);
        intent.putExtra("notification_type", type);
        intent.putExtra(extra, value);
        return intent;
    }

    /**
     * Setup runs the routing, and this returns the intent of the activity it started. If nothing
     * was started the result is null, and the caller's getComponent fails.
     */
    private static Intent next(Intent tap) {
        MainActivityV4 main = Robolectric.buildActivity(MainActivityV4.class, tap).setup().get();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void notificationTapOpensNotifiedShift() {
        Context context = RuntimeEnvironment.getApplication();
        NotifManager.sendNotification(context, "New shift", "A shift near you", "show_ondemand",
                new NotificationPayload(null, null, "s3"));

        Notification n = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("New shift", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A shift near you", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(context.getString(R.string.content_provider), n.getChannelId());

        // getSavedIntent recovers the Intent wrapped in the PendingIntent, so the tap is replayed
        // without the system firing it.
        Intent next = next(shadowOf(n.contentIntent).getSavedIntent());
        assertEquals(RapidDeploymentHostActivity.class.getName(), next.getComponent().getClassName());
        // The "s3" passed as the payload's third argument must come out as the shift_id extra.
        assertEquals("s3", next.getStringExtra("shift_id"));
        // The false default makes the assertion fail when is_new_shift is missing, not only when
        // it is false.
        assertTrue(next.getBooleanExtra("is_new_shift", false));
    }

    @Test
    public void otherTypesReachTheirScreens() throws Exception {
        Intent offer = next(tap("job_offer", "shift_id", "s5"));
        assertEquals(RapidDeploymentHostActivity.class.getName(), offer.getComponent().getClassName());
        // Only the presence of assign_shift is checked, not its value.
        assertTrue(offer.hasExtra("assign_shift"));
        assertEquals("s5", offer.getStringExtra("shift_id"));

        Intent link = next(tap("show_link", "notification_url", "https://example.com/news"));
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/news", link.getDataString());

        BackendServer server = BackendServer.start(0);
        // Set before the activity is built so its request goes to this server. The finally block
        // stops the server and clears the property even when an assertion fails, so the next test
        // does not inherit them.
        System.setProperty("lanletia.backend", server.url());
        try {
            PreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
                    .save(PreferenceHelper.TOKEN, server.tokenFor("worker@example.com"));
            MainActivityV4 main = Robolectric.buildActivity(MainActivityV4.class, tap("timesheet", "time_sheet_id", "ts1")).setup().get();
            // A one-element array lets the lambda keep the intent it found, because a lambda
            // cannot assign a local variable.
            Intent[] sheet = new Intent[1];
            PushTest.waitFor(() -> (sheet[0] = shadowOf(main).getNextStartedActivity()) != null);
            assertEquals(TimeSheetActivity.class.getName(), sheet[0].getComponent().getClassName());
            assertEquals("ts1", sheet[0].getStringExtra("time_sheet_id"));
            // The time_sheet extra is only present once the fetched sheet was attached, so this
            // shows the network answer was used.
            assertTrue(sheet[0].hasExtra("time_sheet"));
        } finally {
            server.stop();
            System.clearProperty("lanletia.backend");
        }
    }
}
