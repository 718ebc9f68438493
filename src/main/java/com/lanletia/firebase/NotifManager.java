/*
 * Posts a system notification that opens MainActivityV4, carrying the notification type and
 * payload fields as extras. sendNotification builds the intent, wraps it in a one-shot
 * PendingIntent, configures a NotificationCompat builder, creates the channel on Android O and
 * later, and posts under a fresh id from NotificationID so earlier notifications are not replaced.
 */
package com.lanletia.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.lanletia.MainActivityV4;
import com.lanletia.R;
import com.lanletia.models.NotificationPayload;

import java.util.concurrent.atomic.AtomicInteger;

public class NotifManager {

    private static final String TAG = "NotifManager";

    public static class NotificationID {

        /**
         * Starts at 1, and incrementAndGet returns the new value, so the first id is 2. Being
         * atomic, concurrent calls get distinct ids.
         */
        private final static AtomicInteger c = new AtomicInteger(1);

        public static int getID() {
            return c.incrementAndGet();
        }
    }

    public static void sendNotification(Context context, String title, String message, String notifType, NotificationPayload notificationPayload) {
        Intent intent = new Intent(context, MainActivityV4.class);
        // CLEAR_TOP and the extras are added only for a non-empty type. Otherwise the intent
        // simply launches the activity.
        if (notifType != null && !notifType.isEmpty()) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("notification_type", notifType);
            if (notificationPayload != null) {
                if (notificationPayload.getUrl() != null) {
                    intent.putExtra("notification_url", notificationPayload.getUrl());
                }
                if (notificationPayload.getTimeSheetId() != null) {
                    intent.putExtra("time_sheet_id", notificationPayload.getTimeSheetId());
                }
                if (notificationPayload.getShiftId() != null) {
                    intent.putExtra("shift_id", notificationPayload.getShiftId());
                }
            }
        }
        // The request code is the current time truncated to int. Differing codes keep each
        // notification's PendingIntent, and its extras, separate. FLAG_ONE_SHOT lets it fire only
        // once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(),
                intent, PendingIntent.FLAG_ONE_SHOT);

        Bitmap bitmapLogo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Every notification shares this one channel.
        String channelId = context.getString(R.string.content_provider);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentText(message)
                .setAutoCancel(true)
                .setLargeIcon(bitmapLogo)
                .setContentIntent(pendingIntent)
                .setColor(ContextCompat.getColor(context, R.color.primary_dark))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setChannelId(channelId);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Priority affects only devices below O. On O and later, the channel's IMPORTANCE_HIGH
        // governs.
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_LOW);
        notificationBuilder.setSmallIcon(R.drawable.ic_notif_logo_trans);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The channel is named after this notification's title. Recreating an existing channel
            // id can update its name but not its importance.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, title, importance);
            notificationChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder.setChannelId(notificationChannel.getId());
            notificationBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Each call posts a separate notification because the id is new every time.
        notificationManager.notify(NotificationID.getID(), notificationBuilder.build());
    }

}
