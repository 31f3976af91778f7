/*
 * Shows one store's web page inside a WebView, with ads. The store key comes from the launching
 * intent. A listener on the "Links" node looks up that key and loads the stored URL. A one-time
 * read of "adunits" supplies the ad unit IDs, then requests an interstitial (shown as soon as it
 * loads) and adds a banner to the layout. Back and up both open Home and finish this activity, and
 * onDestroy detaches the links listener.
 */
package in.renrazo.allinonebrowser;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class StoreDetailView extends AppCompatActivity {

    String InterstitialId;
    private WebView wv1;
    DatabaseReference databaseReference;
    FirebaseDatabase firebaseDatabase;
    InterstitialAd mInterstitialAd;
    String storename;
    AdView mAdView;
    String TAG = "StoreDetailView";
    String bannerId;
    ValueEventListener storeDetailListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_detail_view);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Kept in a field so onDestroy can detach the listener from this same node.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Links");
        wv1 = findViewById(R.id.webview);
        wv1.setWebViewClient(new MyBrowser());
        mInterstitialAd = new InterstitialAd(this);
        // The ad load starts inside a Firebase callback that runs later on the main thread, so the
        // listener set below is attached before loadAd is ever called.
        LoadInterstitialAd();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the interstitial as soon as it loads, so it can appear over the page at
                // any point after the read of "adunits" finishes.
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

        });
        try {
            // If the intent carries no extras, the call on the result throws, the catch logs it,
            // and storename stays null.
            Bundle extras = getIntent().getExtras();
            storename = extras.getString("storename");
        } catch (Exception e) {
            e.printStackTrace();
        }

        storeDetailListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The snapshot holds the whole "Links" node, so storename selects one child whose
                // value is the page URL; for example, a child "shop" with a URL value loads that
                // URL.
                String link = dataSnapshot.child(storename).getValue(String.class);
                wv1.getSettings().setLoadsImagesAutomatically(true);

                wv1.getSettings().setJavaScriptEnabled(true);
                wv1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                wv1.loadUrl(link);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Reading the store links failed, log a message
                Log.w(TAG, "Failed to read value.", databaseError.toException());
            }
        };
        // Attached until onDestroy, so any later change under "Links" reloads the page.
        databaseReference.addValueEventListener(storeDetailListener);
    }

    /**
     * Reads the ad unit IDs once from "adunits". The interstitial needs its ID set before loadAd,
     * so both steps happen inside the callback.
     */
    private void LoadInterstitialAd() {
        DatabaseReference admob;
        admob = FirebaseDatabase.getInstance().getReference().child("adunits");

        admob.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                InterstitialId = dataSnapshot.child("interstitial").getValue().toString();
                bannerId = dataSnapshot.child("banner").getValue().toString();

                mInterstitialAd.setAdUnitId(InterstitialId);
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

                /* Banner */
                RelativeLayout relativeLayout = findViewById(R.id.rlone);
                // Built in code rather than in the layout because its unit ID is only known after
                // the database read; setAdUnitId must come before loadAd.
                mAdView = new AdView(StoreDetailView.this);
                mAdView.setAdSize(AdSize.BANNER);
                relativeLayout.addView(mAdView);
                mAdView.setAdUnitId(bannerId);
                mAdView.loadAd(new AdRequest.Builder().build());

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Toast.makeText(StoreDetailView.this, "Try again!", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow takes the same path as the back button.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Opens Home explicitly, then finishes so this page is not left on the back stack.
        startActivity(new Intent(StoreDetailView.this, Home.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listener attached in onCreate, so later changes under "Links" no longer
        // reach this finished activity.
        databaseReference.removeEventListener(storeDetailListener);
    }

    // Keeps every followed link inside this WebView.
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link in the same view and returning true stops the WebView from passing
            // it to another app.
            view.loadUrl(url);
            return true;
        }
    }
}
