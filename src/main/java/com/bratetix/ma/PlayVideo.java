/*
 * Plays the video chosen in the list in a UniversalVideoView with its media controller, under a
 * banner ad. The video is a raw resource whose name arrives in the "key" extra, and the title
 * comes from the "name" extra. When "check" is 0, the controller's background is set from the
 * "img" drawable. The video callback switches the container between full screen and a fixed height
 * read once from a dimension resource. The options menu opens the store page, shares the store
 * link or returns to MainActivity.
 */
package com.bratetix.ma;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

public class PlayVideo extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;

    UniversalMediaController mMediaController;
    UniversalVideoView mVideoView;
    View mVideoLayout;
    Uri videoUri;
    String TAG = "Log_Universal";
    AdRequest adRequest;
    /**
     * Pixel height of the video container outside full screen, read in onCreate before the
     * callback that uses it is registered.
     */
    int height;
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);


        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        Intent i = getIntent();
        getSupportActionBar().setTitle(i.getStringExtra("name"));

        // The video is a raw resource named by the "key" extra
        int videoResId = getResources().getIdentifier(i.getStringExtra("key"), "raw", getPackageName());
        Log.d("asdddddwwwqqqq", videoResId + "");
        String s = "android.resource://" + getPackageName() + "/" + videoResId;
        Log.d("asdddddwwwqqqq", s);
        videoUri = Uri.parse(s);
        height = getResources().getDimensionPixelSize(R.dimen._350sdp);

        mVideoLayout = findViewById(R.id.video_layout);
        mVideoView = findViewById(R.id.videoView);
        mMediaController = findViewById(R.id.media_controller);
        Log.d("ddddddd", i.getIntExtra("check", 0)+"");
        // With the default of 0, a missing check extra also applies the image, and a missing img
        // extra then passes resource id 0, which clears the background.
        if (i.getIntExtra("check", 0) == 0) {
            mMediaController.setBackgroundResource(i.getIntExtra("img", 0));
        }


            mVideoView.setVideoURI(videoUri);
            mVideoView.setMediaController(mMediaController);
            mVideoView.start();
            // Only onScaleChange changes the layout; the other callbacks just log.
            mVideoView.setVideoViewCallback(new UniversalVideoView.VideoViewCallback() {
                @Override
                public void onScaleChange(boolean isFullscreen) {
                    // Full screen: the container fills its parent both ways.
                    if (isFullscreen) {

                        ViewGroup.LayoutParams layoutParams = mVideoLayout.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        mVideoLayout.setLayoutParams(layoutParams);

                    } else {

                        // Back from full screen: full width and the height saved in onCreate.
                        ViewGroup.LayoutParams layoutParams = mVideoLayout.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = height;
                        mVideoLayout.setLayoutParams(layoutParams);
                    }

                }

                @Override
                public void onPause(MediaPlayer mediaPlayer) {
                    Log.d(TAG, "onPause UniversalVideoView callback");
                }

                @Override
                public void onStart(MediaPlayer mediaPlayer) {
                    Log.d(TAG, "onStart UniversalVideoView callback");
                }

                @Override
                public void onBufferingStart(MediaPlayer mediaPlayer) {
                    Log.d(TAG, "onBufferingStart UniversalVideoView callback");
                }

                @Override
                public void onBufferingEnd(MediaPlayer mediaPlayer) {
                    Log.d(TAG, "onBufferingEnd UniversalVideoView callback");
                }

            });


        }








    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mymenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.star:
                String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                try {
                    // The market: URI targets the store app; if no activity handles it, the
                    // browser URL in the catch block is opened instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                return true;

            case R.id.share:
                // Shares the app's store page link as text.
                share(this,"https://play.google.com/store/apps/details?id=" + getPackageName());

                return true;

            case android.R.id.home:
                // Starts MainActivity with no flags, which places a new instance on top of the
                // back stack rather than finishing this screen.
                startActivity(new Intent(this, MainActivity.class));

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Sends message as plain text through the system chooser titled "Share via", started from the
     * caller's Context.
     */
    public static void share(Context context, String message) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }
}
