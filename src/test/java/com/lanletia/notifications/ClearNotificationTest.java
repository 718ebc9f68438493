/*
 * Covers three paths to clearing notifications. initClearNotification resets a type's preference
 * counter and appends the user's email, or the user id when the email is empty, to the document's
 * clearBy list. Opening the screens from the launcher clears the on-demand conversations and
 * resets that counter. Pushes received by the messaging service raise the counter of their type.
 * All documents live in one Firestore collection, and counters are preference keys built from a
 * fixed prefix.
 */
package com.lanletia.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.RemoteMessage;
import com.lanletia.AppController;
import com.lanletia.MainActivityV4;
import com.lanletia.R;
import com.lanletia.firebase.DashboardNotificationController;
import com.lanletia.firebase.LanleTiaMessagingService;
import com.lanletia.fragments.rapid_deployment.RapidDeploymentHostActivity;
import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.models.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Clearing resets the counter of each type (a push counts it up) and marks Firestore documents cleared. */
@RunWith(RobolectricTestRunner.class)
public class ClearNotificationTest {

    /**
     * Each counter's full preference key is this prefix followed by the counter name.
     */
    private static final String P = "com.lanletia.firststaff_";
    /**
     * The order matters: in the first test, the type at index t is expected to clear the counter
     * at index t.
     */
    private static final String[] COUNTERS = {"jobs_count", "on_demand_count", "time_keeping_count",
            "on_boarding_notification_count", "messages_count"};

    private final DashboardNotificationController controller = new DashboardNotificationController();

    private static DocumentReference doc(String id) {
        return FirebaseFirestore.getInstance().collection("fss/fss/conversations").document(id);
    }

    /**
     * Gives the document a clearBy list that already holds one entry, so each assertion can tell
     * whether anything was appended.
     */
    private static DocumentReference seed(String id) {
        Map<String, Object> data = new HashMap<>();
        data.put("clearBy", new ArrayList<>(Collections.singletonList("someone")));
        doc(id).set(data);
        return doc(id);
    }

    private static Object clearBy(String id) {
        // Reads the task's result right away, without waiting for it to complete.
        return doc(id).get().getResult().get("clearBy");
    }

    private static List<Object> list(Object... values) {
        return Arrays.asList(values);
    }

    @Test
    public void clearsCountersAndDocuments() {
        // The activity is built first because the last part of the test fills its
        // fireStoreNotifications map, which is what a null document id is cleared from.
        MainActivityV4 main = Robolectric.buildActivity(MainActivityV4.class).setup().get();
        PreferenceHelper prefs = AppController.getInstance().preferenceHelper;
        String[] types = {"show_joblist", "show_ondemand", "timesheet", "onboarding", "show_messages", "job_offer"};
        for (int t = 0; t < types.length; t++) {
            for (String counter : COUNTERS) {
                // All five counters are reset to 5 before each type, so every round starts from
                // the same state.
                prefs.save(P + counter, 5);
            }
            controller.initClearNotification(types[t], "local_notification");
            for (int c = 0; c < COUNTERS.length; c++) {
                // For example, t = 2 ("timesheet") drops only time_keeping_count to 0. For
                // "job_offer", t = 5 is past the end of COUNTERS, so c == t never holds and all
                // five counters stay at 5.
                assertEquals(types[t] + " " + COUNTERS[c], c == t ? 0 : 5, prefs.getInt(P + COUNTERS[c]));
            }
        }

        AppController.getInstance().getDBAccess().insertUser(new User("u1", "worker@example.com"));
        seed("c1");
        seed("local_notification");
        controller.initClearNotification("show_messages", "c1");
        // The second call on c1 appends nothing new: the expected list holds the email only once.
        controller.initClearNotification("show_messages", "c1");
        // "local_notification" as the id leaves that document's list untouched, just as it is used
        // in the counter loop above.
        controller.initClearNotification("show_messages", "local_notification");
        assertEquals(list("someone", "worker@example.com"), clearBy("c1"));
        assertEquals(list("someone"), clearBy("local_notification"));

        // When the stored user's email is empty, the assertions below expect the user id "u1" to
        // be appended instead.
        AppController.getInstance().getDBAccess().insertUser(new User("u1", ""));
        seed("c2");
        seed("c3");
        main.fireStoreNotifications.put("c2", "timesheet");
        main.fireStoreNotifications.put("c3", "show_ondemand");
        prefs.save(P + "time_keeping_count", 5);
        // A null id is answered from the activity's map. Only c2, which maps to "timesheet", gets
        // "u1" appended. c3, which maps to "show_ondemand", is left unchanged, and the timesheet
        // counter is still reset to 0.
        controller.initClearNotification("timesheet", null);
        assertEquals(list("someone", "u1"), clearBy("c2"));
        assertEquals(list("someone"), clearBy("c3"));
        assertEquals(0, prefs.getInt(P + "time_keeping_count"));
    }

    private static void conversation(String id, String type) {
        Map<String, Object> data = new HashMap<>();
        data.put("notification_type", type);
        doc(id).set(data);
    }

    private static RapidDeploymentHostActivity openScreens(MainActivityV4 main) {
        main.findViewById(R.id.btn_start).performClick();
        // The intent that the click started is used to build the host activity, so that activity
        // receives the same extras.
        return Robolectric.buildActivity(RapidDeploymentHostActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theScreensClearTheWorkersOnDemandConversationsWhichTheLauncherSeesOnReturn() {
        AppController.getInstance().getDBAccess().insertUser(new User("u1", "worker@example.com"));
        conversation("od1", "show_ondemand");
        conversation("od2", "show_ondemand");
        conversation("m1", "show_messages");
        ActivityController<MainActivityV4> launcher = Robolectric.buildActivity(MainActivityV4.class).setup();
        // Runs the tasks posted to the main looper during setup before the screens are opened.
        shadowOf(Looper.getMainLooper()).idle();

        openScreens(launcher.get());
        // Documents that had no clearBy field get a new list holding only the email. m1 has a
        // different type, so it never gets the field.
        assertEquals(list("worker@example.com"), clearBy("od1"));
        assertEquals(list("worker@example.com"), clearBy("od2"));
        assertNull(clearBy("m1"));

        // A pause and resume, followed by idling the looper, is expected to refresh the map: od1
        // is gone, while m1 keeps its type.
        launcher.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(launcher.get().fireStoreNotifications.containsKey("od1"));
        assertEquals("show_messages", launcher.get().fireStoreNotifications.get("m1"));
    }

    @Test
    public void pushesCountInTheirTypesCounterUntilTheScreensClearIt() {
        LanleTiaMessagingService service = Robolectric.buildService(LanleTiaMessagingService.class).create().get();
        Bundle data = new Bundle();
        data.putString("type", "show_ondemand");
        data.putString("title", "New shift");
        data.putString("body", "A shift matches your profile");
        // Each push is delivered by calling onMessageReceived directly, with a RemoteMessage built
        // from the Bundle.
        service.onMessageReceived(new RemoteMessage(data));
        service.onMessageReceived(new RemoteMessage(data));
        PreferenceHelper prefs = AppController.getInstance().preferenceHelper;
        // Two pushes of type "show_ondemand" raise on_demand_count from its starting value to 2.
        assertEquals(2, prefs.getInt(P + "on_demand_count"));

        openScreens(Robolectric.buildActivity(MainActivityV4.class).setup().get());
        // Opening the screens brings the counter back to 0.
        assertEquals(0, prefs.getInt(P + "on_demand_count"));
    }
}
