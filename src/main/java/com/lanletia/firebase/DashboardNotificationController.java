/*
 * Clears notification state once a notification is handled: it resets per-type counters kept in
 * preferences and adds the user to a Firestore conversation document's clearBy array.
 * initClearNotification picks the path. The docId "local_notification" clears only the counter,
 * any other non-null docId only updates that document, and a null docId walks
 * MainActivityV4.instance.fireStoreNotifications, clearing matching documents and then the
 * counter. counterKey and clearByValue are static so other classes can use the same keys and
 * clearBy value.
 */
package com.lanletia.firebase;

import android.util.Log;

import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lanletia.AppController;
import com.lanletia.MainActivityV4;
import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.models.User;

import java.util.HashMap;

public class DashboardNotificationController {

    private static final String TAG = "DashboardNotificationCo";

    private PreferenceHelper preferenceHelper;

    public static final String JOB_OFFER = "job_offer";
    public static final String SHOW_JOB_LIST = "show_joblist";
    public static final String SHOW_MESSAGES = "show_messages";
    public static final String SHOW_RESOURCES = "show_resources";
    public static final String SHOW_ONDEMAND = "show_ondemand";
    public static final String SHOW_LINK = "show_link";
    public static final String OPEN_PROFILE = "open_profile";
    public static final String TIMESHEET = "timesheet";
    public static final String ONBOARDING = "onboarding";
    public static final String MESSAGE_ACTIVITY = "message_activity";
    public static final String RESUME_REVIEW = "resume_review";
    public static final String DASHBOARD = "dashboard";

    public interface NotificationControllerListener {
        void onSuccess();
    }

    public void initClearNotification(String type, String docId) {
        // clearCounter uses this field, so it works only after initClearNotification has set it.
        preferenceHelper = AppController.getInstance().preferenceHelper;
        Log.d(TAG, "docId: " + docId);
        Log.d(TAG, "notification type: " + type);
        // With a null docId and no MainActivityV4 instance, nothing is cleared.
        if (docId != null) {
            if (docId.equals("local_notification")) {
                // calling clearing local message counter
                clearCounter(type);
            } else {
                // calling clearby
                getClearByValue(docId);
            }
        } else if (MainActivityV4.instance != null) {
            // clearing both local and firestore
            HashMap<String, String> fireStoreNotifications = MainActivityV4.instance.fireStoreNotifications;
            // Keys are passed to getClearByValue as document ids, and values are compared with
            // notification types.
            if (fireStoreNotifications != null && fireStoreNotifications.size() > 0) {
                for (String key : fireStoreNotifications.keySet()) {
                    String value = fireStoreNotifications.get(key);
                    if (value != null) {
                        // MESSAGE_ACTIVITY clears entries of four types. For example, the value
                        // "show_link" with type "message_activity" clears that document.
                        if (type.equals(MESSAGE_ACTIVITY)) {
                            switch (value) {
                                case SHOW_MESSAGES:
                                case SHOW_LINK:
                                case DASHBOARD:
                                case RESUME_REVIEW:
                                    getClearByValue(key);
                                    break;
                            }
                        } else {
                            if (value.equals(type)) {
                                getClearByValue(key);
                            }
                        }
                    }
                }
            }
            // The counter is reset even when the map is null or empty.
            clearCounter(type);
        }
    }

    private void clearCounter(String type) {
        String counter = counterKey(type);
        // JOB_OFFER maps to null, so job offers have no counter to reset.
        if (counter != null) {
            preferenceHelper.save(counter, 0);
        }
    }

    /**
     * The preference key of the local counter of a notification type, which LanleTiaMessagingService
     * counts up and the clear resets. JOB_OFFER has none (null), and every type not listed counts
     * in the messages counter.
     */
    public static String counterKey(String type) {
        switch (type) {
            case JOB_OFFER:
                return null;
            case SHOW_JOB_LIST:
                return "com.lanletia.firststaff_jobs_count";
            case SHOW_ONDEMAND:
                return "com.lanletia.firststaff_on_demand_count";
            case TIMESHEET:
                return "com.lanletia.firststaff_time_keeping_count";
            case ONBOARDING:
                return "com.lanletia.firststaff_on_boarding_notification_count";
            default:
                return "com.lanletia.firststaff_messages_count";
        }
    }

    private void getClearByValue(String docId) {
        // Repeats the local check so that loop entries keyed "local_notification" never reach
        // Firestore.
        if (docId != null && !docId.equals("local_notification")) {
            // set clearBy
            String userId = clearByValue(AppController.getInstance().getDBAccess().getUser());
            // arrayUnion adds the value only if it is missing, so clearing the same document again
            // does not duplicate the user.
            FirebaseFirestore.getInstance().collection("fss/fss/conversations")
                    .document(docId)
                    .update("clearBy", FieldValue.arrayUnion(userId))
                    .addOnSuccessListener(unused -> {
                    });
        }
    }

    /** What clearBy holds for the user once a document is cleared. */
    public static String clearByValue(User user) {
        String userId = null;
        // A non-empty email is preferred. For example, an email of "" falls back to getUserID().
        if (user.getEmail() != null && !user.getEmail().isEmpty()) {
            userId = user.getEmail();
        } else {
            userId = user.getUserID();
        }
        return userId;
    }
}
