/*
 * Runs once per process before any activity: stores the application context in a static field,
 * then registers both notification handlers with OneSignal.
 */
package com.bratetix.ma;

import android.app.Application;
import android.content.Context;

import com.onesignal.OneSignal;

/**
 * The app's Application: keeps the context that the notification handlers start activities
 * from, and starts OneSignal with those handlers.
 */
public class VolleySingleton extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before init, so the context is there when a handler runs; getContext gives null
        // before onCreate.
        context = getApplicationContext();
        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new MyNotificationOpenedHandler())
                .setNotificationReceivedHandler(new MyNotificationReceivedHandler(this))
                .init();
    }

    public static Context getContext() {
        return context;
    }
}
