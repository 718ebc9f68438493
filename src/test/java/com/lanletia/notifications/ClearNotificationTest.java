package com.lanletia.notifications;

import static org.junit.Assert.assertEquals;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lanletia.AppController;
import com.lanletia.MainActivityV4;
import com.lanletia.firebase.DashboardNotificationController;
import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.models.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** J17: clearing resets the counter of each type and marks Firestore documents cleared. */
@RunWith(RobolectricTestRunner.class)
public class ClearNotificationTest {

    private static final String P = "com.lanletia.firststaff_";
    private static final String[] COUNTERS = {"jobs_count", "on_demand_count", "time_keeping_count",
            "on_boarding_notification_count", "messages_count"};

    private final DashboardNotificationController controller = new DashboardNotificationController();

    private static DocumentReference doc(String id) {
        return FirebaseFirestore.getInstance().collection("fss/fss/conversations").document(id);
    }

    private static DocumentReference seed(String id) {
        Map<String, Object> data = new HashMap<>();
        data.put("clearBy", new ArrayList<>(Collections.singletonList("someone")));
        doc(id).set(data);
        return doc(id);
    }

    private static Object clearBy(String id) {
        return doc(id).get().getResult().get("clearBy");
    }

    private static List<Object> list(Object... values) {
        return Arrays.asList(values);
    }

    @Test
    public void clearsCountersAndDocuments() {
        MainActivityV4 main = Robolectric.buildActivity(MainActivityV4.class).setup().get();
        PreferenceHelper prefs = AppController.getInstance().preferenceHelper;
        String[] types = {"show_joblist", "show_ondemand", "timesheet", "onboarding", "show_messages", "job_offer"};
        for (int t = 0; t < types.length; t++) {
            for (String counter : COUNTERS) {
                prefs.save(P + counter, 5);
            }
            controller.initClearNotification(types[t], "local_notification");
            for (int c = 0; c < COUNTERS.length; c++) {
                assertEquals(types[t] + " " + COUNTERS[c], c == t ? 0 : 5, prefs.getInt(P + COUNTERS[c]));
            }
        }

        AppController.getInstance().getDBAccess().insertUser(new User("u1", "worker@example.com"));
        seed("c1");
        seed("local_notification");
        controller.initClearNotification("show_messages", "c1");
        controller.initClearNotification("show_messages", "c1");
        controller.initClearNotification("show_messages", "local_notification");
        assertEquals(list("someone", "worker@example.com"), clearBy("c1"));
        assertEquals(list("someone"), clearBy("local_notification"));

        AppController.getInstance().getDBAccess().insertUser(new User("u1", ""));
        seed("c2");
        seed("c3");
        main.fireStoreNotifications.put("c2", "timesheet");
        main.fireStoreNotifications.put("c3", "show_ondemand");
        prefs.save(P + "time_keeping_count", 5);
        controller.initClearNotification("timesheet", null);
        assertEquals(list("someone", "u1"), clearBy("c2"));
        assertEquals(list("someone"), clearBy("c3"));
        assertEquals(0, prefs.getInt(P + "time_keeping_count"));
    }
}
