package com.lanletia.firebase;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lanletia.AppController;
import com.lanletia.fragments.rapid_deployment.OnDemandPushNotificationListener;
import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.models.NotificationPayload;

import java.util.Map;

/**
 * Receives pushes: each one is posted as a notification and counted in its type's local counter
 * (the one DashboardNotificationController clears), and an on-demand one (a new shift or a
 * job offer) also reloads the list that the rapid deployment screen on view has registered.
 */
public class LanleTiaMessagingService extends FirebaseMessagingService {

    /**
     * Set by the job offers and available shifts screens; the last one set gets the reload.
     */
    public static OnDemandPushNotificationListener onDemandPushNotificationListener;

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String type = data.get("type");
        NotificationPayload payload = new NotificationPayload(data.get("url"), data.get("time_sheet_id"), data.get("shift_id"));
        NotifManager.sendNotification(this, data.get("title"), data.get("body"), type, payload);
        String counter = type == null ? null : DashboardNotificationController.counterKey(type);
        if (counter != null) {
            PreferenceHelper preferenceHelper = AppController.getInstance().preferenceHelper;
            preferenceHelper.save(counter, preferenceHelper.getInt(counter) + 1);
        }

        if (DashboardNotificationController.SHOW_ONDEMAND.equals(type) || DashboardNotificationController.JOB_OFFER.equals(type)) {
            // Pushes arrive on a worker thread; the screens reload on the main one. Both screens
            // ignore the action and fetch their list again.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (onDemandPushNotificationListener != null) {
                    onDemandPushNotificationListener.onReceivedPushNotification(0);
                }
            });
        }
    }
}
