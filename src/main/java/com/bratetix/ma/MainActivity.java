/*
 * Builds the home screen: a banner ad and a list whose rows come from a fixed set of Item entries
 * handed to CustomSymbols. Each entry pairs an Arabic title and a drawable with the name of a raw
 * video resource that PlayVideo looks up. Each entry has a check of 0, so its row image also
 * becomes the player background.
 */
package com.bratetix.ma;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {


    ListView listView;
    CustomSymbols adapter;
    ProgressDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        listView = findViewById(R.id.list);
        AdView mAdView = findViewById(R.id.adViewMin);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        getSupportActionBar().setTitle("شيلات بوبجي");

        // The third argument is stored by the adapter in its i field.
        adapter = new CustomSymbols(this, itemArrayList(),0);
        listView.setAdapter(adapter);

    }


    /**
     * Builds a new list on each call, and list order is row order. Ids skip some numbers. Each
     * video name must match a raw resource name, or PlayVideo resolves resource id 0.
     */
    public ArrayList<Item> itemArrayList() {

        ArrayList<Item> list = new ArrayList<>();

        list.add(new Item(2, "اغنية اكو عرب بالطيارة  بصوت الفنان احمد العلي", R.drawable.aaa, "m10",0));
        list.add(new Item(3, "أغنية  بوبجي - رأفت عواد", R.drawable.rrr, "m1",0));
        list.add(new Item(4, "أغنية بوبجي  نزلتج وندمان 2019", R.drawable.nnn, "m12",0));
        list.add(new Item(5, "تعال اشبعك موت - اغنية بوبجي", R.drawable.m3, "m3",0));
        list.add(new Item(6, "احنا زلم الجد الجد بوبجي", R.drawable.m4, "m4",0));
        list.add(new Item(7, "اغنية أنا الكلمة المسموعة", R.drawable.m5, "m5",0));
        list.add(new Item(8, "راب ابن سوريا بوبجي", R.drawable.m6, "m6",0));
        list.add(new Item(9, "يلا ننزل في المطار", R.drawable.m8, "m8",0));
        list.add(new Item(10, "مين منا ما يلعب", R.drawable.logo, "m9",0));
        list.add(new Item(11, "امسح دمعك لتبكي منك بساحت بوبحي", R.drawable.m11, "m11",0));
        list.add(new Item(12, "مو فوز وخسارة", R.drawable.m13, "m13",0));
        list.add(new Item(14, "اريد بوبجي نكبل", R.drawable.m15, "m15",0));

        return list;

    }





}
