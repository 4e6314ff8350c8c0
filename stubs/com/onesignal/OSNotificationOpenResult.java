package com.onesignal;

/**
 * Stand-in for the OneSignal push SDK's result of opening a notification (no push service here).
 */
public class OSNotificationOpenResult {
}
