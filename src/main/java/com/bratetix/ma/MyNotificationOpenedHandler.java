/*
 * Handles a tap on a OneSignal notification by restarting the app at Splash, using the Context
 * that VolleySingleton exposes.
 */
package com.bratetix.ma;

import android.content.Intent;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

public class MyNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
    @Override
    public void notificationOpened(OSNotificationOpenResult result) {

        Intent i = new Intent(VolleySingleton.getContext(), Splash.class);
        // NEW_TASK allows starting from a non-activity Context, and CLEAR_TASK drops existing
        // screens so Splash runs again and resets the ad flag.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        VolleySingleton.getContext().startActivity(i);
    }
}
