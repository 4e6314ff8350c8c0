package com.onesignal;

/**
 * Stand-in for the OneSignal push SDK's received notification (no push service here).
 */
public class OSNotification {
}
