package com.lanletia.fragments.rapid_deployment;

/**
 * Listener for on demand push notification
 * */

public interface OnDemandPushNotificationListener {
    /**
     * Receives the action code carried by an on-demand push notification.
     */
    void onReceivedPushNotification(int action);
}
