/*
 * Checks Splash: launched first, it stores "true" under key in newpubg and hands on to
 * MainActivity after a pause of at least three seconds, and only once when recreated; then checks
 * the notification handlers registered at startup.
 */
package com.bratetix.ma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedSystemClock;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherOpensSplashWhichSetsTheAdFlagAndHandsOnToTheList() throws Exception {
        // Robolectric's uptime; the difference below shows the pause took at least 3000 ms.
        long before = SystemClock.uptimeMillis();
        Activity splash = Launch.launcher();
        assertTrue(splash instanceof Splash);
        assertEquals("true", app.getSharedPreferences("newpubg", Context.MODE_PRIVATE).getString("key", null));
        Intent next = Launch.handedOn(splash);
        assertTrue(splash.isFinishing());
        assertTrue(SystemClock.uptimeMillis() - before >= 3000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashRecreatedDuringItsPauseHandsOnFromTheNewOneOnly() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class, launch);
        Splash first;
        // Robolectric's SystemClock.sleep takes this lock: holding it keeps the pause from
        // ending before the splash is recreated, as on a rotation.
        synchronized (ShadowPausedSystemClock.class) {
            // setup runs create through visible, which starts the pause; recreate then replaces
            // the activity as a configuration change would.
            first = controller.setup().get();
            controller.recreate();
        }
        assertEquals(MainActivity.class.getName(), Launch.handedOn(controller.get()).getComponent().getClassName());
        // Gives the first instance's pause time to end; it must neither finish nor start anything,
        // so MainActivity is not opened twice.
        Thread.sleep(300);
        assertFalse(first.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void openedNotificationRestartsAtSplashAndReceivedOneStartsNothing() {
        // Calls the handlers VolleySingleton registered when Robolectric created the application.
        OneSignal.deliverReceived(new OSNotification());
        assertNull(shadowOf(app).getNextStartedActivity());
        OneSignal.deliverOpened(new OSNotificationOpenResult());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Splash.class.getName(), started.getComponent().getClassName());
        // NEW_TASK is needed to start an activity from the application context; with CLEAR_TASK,
        // Splash becomes the only activity of its task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
    }
}
