/*
 * Receives OneSignal's callback for each incoming notification and takes no action in it; it also
 * keeps the Context passed at construction and declares a preference name and fields.
 */
package com.bratetix.ma;

import android.content.Context;
import android.content.SharedPreferences;

import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

public class MyNotificationReceivedHandler implements OneSignal.NotificationReceivedHandler {

    private Context context;
    public static String MY_PREFS_NAME = "tokencookly";

    public SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    public MyNotificationReceivedHandler(Context context){
        this.context = context;
    }

    @Override
    public void notificationReceived(OSNotification notification) {


    }

}
