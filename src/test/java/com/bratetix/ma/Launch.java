/*
 * Drives the app as a user would: launcher builds what the package's launch intent names, handedOn
 * returns what that activity started, and open builds it, so start reaches MainActivity past
 * Splash; tap and run then use that list.
 */
package com.bratetix.ma;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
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
 * shows. The tests start the app through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /**
     * Takes the intent's component class through create, start, resume and visible; an intent
     * without a component throws.
     */
    static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    static Activity launcher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Waits for the activity to finish, and returns the intent that it started. */
    static Intent handedOn(Activity activity) throws InterruptedException {
        // Polls every 50 ms, at most 200 times, which is about ten seconds; if the activity never
        // finishes, the result may be null.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    static MainActivity start() throws Exception {
        return (MainActivity) open(handedOn(launcher()));
    }

    /** Taps the row on screen at the position, lets the main thread run, and returns what started. */
    static Intent tap(MainActivity main, int position) {
        ListView list = main.findViewById(R.id.list);
        list.getChildAt(position).findViewById(R.id.card_view).performClick();
        // Runs work the click posted to the main looper; without it the first tap, whose hand-off
        // waits on that work, would return null.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void run() throws Exception {
        MainActivity main = start();
        System.out.println(main.getSupportActionBar().getTitle());
        ListView list = main.findViewById(R.id.list);
        for (int i = 0; i < list.getCount(); i++) {
            // A null convertView builds each row afresh, so rows off screen are printed too.
            TextView name = list.getAdapter().getView(i, null, list).findViewById(R.id.name);
            System.out.println((i + 1) + ". " + name.getText());
        }
    }
}
