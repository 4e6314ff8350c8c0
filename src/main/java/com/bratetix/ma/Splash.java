/*
 * Shows the splash layout for three seconds, then moves to MainActivity and closes itself. On
 * every creation it sets the shared "key" preference to "true" in the same file CustomSymbols
 * reads. That arms one interstitial for the next list tap.
 */
package com.bratetix.ma;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;

public class Splash extends AppCompatActivity {
    public static String MY_PREFS_NAME = "newpubg";

    public SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    public static InterstitialAd mInterstitialAd;

    /**
     * Volatile because onDestroy sets it on the UI thread while the delay thread reads it.
     */
    volatile boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        editor = prefs.edit();

        // commit writes synchronously, so the flag is stored before the list can appear.
        editor.putString("key", "true");
        editor.commit();


        // Sleeps 3000 ms off the UI thread so the splash layout stays drawn. startActivity and
        // finish are then called from this background thread, unless this splash was destroyed.
        new Thread(new Runnable(){
            public void run(){
                SystemClock.sleep(3000);
                if (destroyed) return;
                Intent i = new Intent(Splash.this,MainActivity.class);
                startActivity(i);
                finish();
            }
        }).start();
    }


    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    /**
     * Shows mInterstitialAd only when it reports loaded; the field must already be set before this
     * is called.
     */
    public void requestNewInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
    }

}
