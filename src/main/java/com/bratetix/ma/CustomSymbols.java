/*
 * Adapts a list of Item objects to list rows that show a name and an image, and turns a tap on a
 * row's card into opening PlayVideo for that item. A shared preference "key", set to "true" by
 * Splash, gates an interstitial ad. The first tap that sees "true" writes "false" back, shows a
 * progress dialog and loads the ad. The video then starts only when the ad closes or fails to
 * load. Any later tap, with the flag not "true", starts PlayVideo at once with the same extras.
 */
package com.bratetix.ma;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class CustomSymbols extends BaseAdapter {
    /**
     * Static, so every adapter instance shares the most recently created interstitial, and the
     * listener reads it back through this field in onAdLoaded.
     */
    public static InterstitialAd mInterstitialAd;
    Context context;
    ArrayList<Item> items;
    int i;
    LayoutInflater inflater;
    /**
     * Holds the row most recently returned by getView and is overwritten on each call.
     */
    View vi;
    ProgressDialog progressDialog;


    /**
     * Same preferences file name as Splash.MY_PREFS_NAME, so both classes read and write the same
     * "key" flag.
     */
    public static String MY_PREFS_NAME = "newpubg";
    public SharedPreferences prefs;
    public static SharedPreferences.Editor editor;


    public CustomSymbols(Context context, ArrayList<Item> items, int i) {
        this.context = context;
        this.items = items;
        this.i = i;

        // Opened once per adapter; every row's click handler reads the flag through this instance.
        prefs = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A single dialog per adapter, shared by all rows; it is shown while the ad loads and
        // dismissed on load, on failure and on close.
        progressDialog = new ProgressDialog(context);

    }


    @Override
    public int getCount() {
        // One row per item, so an empty list shows no rows.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; getView takes row data from items by position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        vi = convertView;


        // A recycled row is reused and only its text, image and listener are rebound below; a new
        // row is inflated only when no view is offered.
        if (convertView == null)
            vi = inflater.inflate(R.layout.row, null);

        TextView txtName = vi.findViewById(R.id.name);
        CardView cardView = vi.findViewById(R.id.card_view);
        ImageView img = vi.findViewById(R.id.img);

        txtName.setText(items.get(position).getName());

        img.setImageResource(items.get(position).getImg());

        // Setting a new listener replaces the one left on a recycled row, so a tap always uses the
        // position from this call.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("onnnnnnnnnnnn", prefs.getString("key", ""));

                // The interstitial is shown only on the first click after the splash screen
                if (prefs.getString("key", "").equalsIgnoreCase("true")) {

                    // Written and committed before the ad loads, so a second tap while the ad is
                    // still loading already takes the direct path.
                    editor.putString("key", "false");
                    editor.commit();

                    progressDialog.setMessage("إنتظر .....");
                    progressDialog.show();


                    // Each gated tap builds and loads a fresh interstitial, with the ad unit id
                    // taken from a string resource.
                    mInterstitialAd = new InterstitialAd(context);
                    mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.bin));
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            progressDialog.dismiss();

                            // Shows the ad only when it reports loaded; the video then starts from
                            // onAdClosed.
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            }
                            Log.d("onnnnnnnnnnnn", "onAdLoaded");
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            progressDialog.dismiss();
                            // A load failure still leads to the video, with the same extras as the
                            // other paths.
                            Intent intent = new Intent(context, PlayVideo.class);
                            intent.putExtra("key", items.get(position).getNameVideo());
                            intent.putExtra("name", items.get(position).getName());
                            intent.putExtra("check", items.get(position).getCheck());
                            // The image extra is added only when check is 0, the same condition
                            // PlayVideo uses before applying it as the controller background.
                            if (items.get(position).getCheck() == 0) {
                                intent.putExtra("img", items.get(position).getImg());
                            }
                            context.startActivity(intent);
                            Log.d("onnnnnnnnnnnn", "onAdFailedToLoad");
                        }

                        @Override
                        public void onAdOpened() {
                            Log.d("onnnnnnnnnnnn", "onAdOpened");
                        }

                        @Override
                        public void onAdLeftApplication() {
                            Log.d("onnnnnnnnnnnn", "onAdLeftApplication");
                        }

                        @Override
                        public void onAdClosed() {

                            progressDialog.dismiss();

                            // Starting the video only after the ad closes keeps the ad ahead of
                            // playback.
                            Intent i = new Intent(context, PlayVideo.class);
                            i.putExtra("key", items.get(position).getNameVideo());
                            i.putExtra("name", items.get(position).getName());
                            i.putExtra("check", items.get(position).getCheck());
                            if (items.get(position).getCheck() == 0) {
                                i.putExtra("img", items.get(position).getImg());
                            }
                            context.startActivity(i);
                            Log.d("onnnnnnnnnnnn", "onAdClosed");
                        }
                    });


                } else {
                    // Flag not "true": no ad, so the video opens straight away.
                    Log.d("onnnnnnnnnnnn", "else");

                    progressDialog.dismiss();
                    Intent i = new Intent(context, PlayVideo.class);
                    i.putExtra("key", items.get(position).getNameVideo());
                    i.putExtra("name", items.get(position).getName());
                    i.putExtra("check", items.get(position).getCheck());
                    if (items.get(position).getCheck() == 0) {
                        i.putExtra("img", items.get(position).getImg());
                    }
                    context.startActivity(i);
                }

            }
        });


        return vi;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String nameVideo, int check);
    }


}
