package com.bratetix.ma;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start in Robolectric (the README's start command): opens the package's launcher
 * intent, lets Splash run through its pause to MainActivity, and prints what the list screen
 * shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /** Starts the launcher activity and returns the activity that it hands on to. */
    static Activity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        Intent next = null;
        for (long end = SystemClock.uptimeMillis() + 10000; next == null && SystemClock.uptimeMillis() < end; ) {
            Thread.sleep(50);
            next = shadowOf(splash).getNextStartedActivity();
        }
        return Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
    }

    @Test
    public void run() throws Exception {
        MainActivity main = (MainActivity) start();
        System.out.println(main.getSupportActionBar().getTitle());
        ListView list = main.findViewById(R.id.list);
        for (int i = 0; i < list.getCount(); i++) {
            TextView name = list.getAdapter().getView(i, null, list).findViewById(R.id.name);
            System.out.println((i + 1) + ". " + name.getText());
        }
    }
}
