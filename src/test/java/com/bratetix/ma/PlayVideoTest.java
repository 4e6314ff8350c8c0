/*
 * Checks PlayVideo as row 3 opens it: title, video and its start, background image, full-screen
 * resizing, the rate and share menu items and the up button.
 */
package com.bratetix.ma;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PlayVideoTest {
    /**
     * The store's web page for this package: rate falls back to it and share sends it.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.bratetix.ma";
    Application app = RuntimeEnvironment.getApplication();

    /** The player as the fourth row of the list opens it. */
    static PlayVideo player() throws Exception {
        // tap returns the intent MainActivity started for row 3, with all its extras, and open
        // builds PlayVideo from it.
        return (PlayVideo) Launch.open(Launch.tap(Launch.start(), 3));
    }

    /** Selects the item of the player's own options menu. */
    static Intent select(PlayVideo player, int id) {
        // The activity's own onCreateOptionsMenu fills the menu, so item ids and handling are the
        // app's.
        Menu menu = new RoboMenu(player);
        player.onCreateOptionsMenu(menu);
        player.onOptionsItemSelected(menu.findItem(id));
        return shadowOf(player).getNextStartedActivity();
    }

    @Test
    public void playsTheRowsVideoUnderItsTitleOnItsImage() throws Exception {
        PlayVideo player = player();
        assertEquals("تعال اشبعك موت - اغنية بوبجي", player.getSupportActionBar().getTitle());
        ShadowVideoView video = shadowOf((android.widget.VideoView) player.findViewById(R.id.videoView));
        // Row 3's video key is m3, played from the raw resource of that name through an
        // android.resource URI.
        assertEquals("android.resource://com.bratetix.ma/" + R.raw.m3, video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        View controller = player.findViewById(R.id.media_controller);
        assertEquals(R.drawable.m3, shadowOf(controller.getBackground()).getCreatedFromResId());

        // An intent with only key carries no img, and then the controller gets no background.
        PlayVideo bare = (PlayVideo) Launch.open(new Intent(app, PlayVideo.class).putExtra("key", "m3"));
        assertNull(bare.findViewById(R.id.media_controller).getBackground());
    }

    @Test
    public void fullScreenControlMakesTheVideoLayoutFillItsParentAndLeavingItRestoresItsHeight() throws Exception {
        PlayVideo player = player();
        View layout = player.findViewById(R.id.video_layout);
        // The normal height in pixels, the unit layout params hold.
        int normal = player.getResources().getDimensionPixelSize(R.dimen._350sdp);
        assertEquals(normal, layout.getLayoutParams().height);
        ArrayList<View> controls = new ArrayList<>();
        // Finds the controller's button by its label; the second click reuses the view itself
        // after its label has changed to Exit full screen.
        player.findViewById(R.id.media_controller).findViewsWithText(controls, "Full screen", View.FIND_VIEWS_WITH_TEXT);
        controls.get(0).performClick();
        assertEquals(MATCH_PARENT, layout.getLayoutParams().height);
        controls.get(0).performClick();
        assertEquals(normal, layout.getLayoutParams().height);
    }

    @Test
    public void rateOpensTheStoreAppOrElseItsWebPage() throws Exception {
        PlayVideo player = player();
        // Robolectric does not check activities by default, so the market intent starts without
        // failing.
        assertEquals("market://details?id=com.bratetix.ma", select(player, R.id.star).getDataString());
        // A bare ResolveInfo is enough for the store page to count as having an activity.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), browser);
        // From here an intent that no activity resolves throws, so the market intent fails and
        // rate falls back to the web page registered above.
        shadowOf(app).checkActivities(true);
        assertEquals(STORE, select(player, R.id.star).getDataString());
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() throws Exception {
        Intent chooser = select(player(), R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void upShowsAndStartsTheList() throws Exception {
        PlayVideo player = player();
        // The action bar shows the up arrow, whose item id is android.R.id.home.
        assertTrue((player.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(player).clickMenuItem(android.R.id.home);
        assertEquals(MainActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }
}
