/*
 * Checks the list screen reached through Launch: its rows, the first tap that goes through the
 * interstitial when online or straight on when offline, and later taps opening PlayVideo at once.
 */
package com.bratetix.ma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * What every row opens: PlayVideo with key from the item's video name, its name and img, and
     * check 0; the -1 defaults make a missing int extra fail.
     */
    static void assertOpens(Intent intent, Item item) {
        assertEquals(PlayVideo.class.getName(), intent.getComponent().getClassName());
        assertEquals(item.getNameVideo(), intent.getStringExtra("key"));
        assertEquals(item.getName(), intent.getStringExtra("name"));
        assertEquals(0, intent.getIntExtra("check", -1));
        assertEquals(item.getImg(), intent.getIntExtra("img", -1));
    }

    @Test
    public void listShowsTitleAndTheTwelveRowsOfTheCatalogue() throws Exception {
        MainActivity main = Launch.start();
        assertEquals(main.getString(R.string.app_name), main.getSupportActionBar().getTitle());
        ListView list = main.findViewById(R.id.list);
        assertEquals(12, list.getCount());
        for (int i = 0; i < 12; i++) {
            Item item = main.itemArrayList().get(i);
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(item.getName(), ((TextView) row.findViewById(R.id.name)).getText().toString());
            ImageView img = row.findViewById(R.id.img);
            // Checks the row's image by the resource it was created from.
            assertEquals(item.getImg(), shadowOf(img.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void firstTapOnlineShowsTheInterstitialThenOpensTheRow() throws Exception {
        MainActivity main = Launch.start();
        ListView list = main.findViewById(R.id.list);
        list.getChildAt(1).findViewById(R.id.card_view).performClick();
        // Launching stored "true"; the first tap sets "false", so only that tap goes through the
        // ad.
        assertEquals("false", main.getSharedPreferences("newpubg", Context.MODE_PRIVATE).getString("key", null));
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        assertEquals(main.getString(R.string.bin), CustomSymbols.mInterstitialAd.getAdUnitId());
        // InterstitialAd's loadAd answers through the main looper, so nothing has started before
        // idle.
        assertNull(shadowOf(main).getNextStartedActivity());
        // Robolectric reports a connected network by default, so the ad loads, opens and closes;
        // only then is the row opened and the wait dialog dismissed.
        shadowOf(Looper.getMainLooper()).idle();
        assertOpens(shadowOf(main).getNextStartedActivity(), main.itemArrayList().get(1));
        assertFalse(wait.isShowing());
    }

    @Test
    public void firstTapOfflineStillOpensTheRow() throws Exception {
        MainActivity main = Launch.start();
        // With no active network the load fails, and the row still opens when tap idles the
        // looper.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertOpens(Launch.tap(main, 2), main.itemArrayList().get(2));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void laterTapsOpenTheTappedRowAtOnceAlsoOnARecycledView() throws Exception {
        MainActivity main = Launch.start();
        // Uses up the first-tap flag, so the click below starts PlayVideo without idling.
        Launch.tap(main, 0);
        ListView list = main.findViewById(R.id.list);
        View row = list.getChildAt(0);
        // Row 0's view, reused for position 6, must carry the click for item 6, not for the item
        // it was built for.
        list.getAdapter().getView(6, row, list).findViewById(R.id.card_view).performClick();
        assertOpens(shadowOf(main).getNextStartedActivity(), main.itemArrayList().get(6));
    }
}
