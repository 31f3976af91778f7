// Stand-in for AdMob's banner AdView: an empty View that shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private String adUnitId;

    public AdView(Context context) { super(context); }

    public void setAdSize(AdSize adSize) {}

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    /**
     * Fetches nothing, unlike AdMob, which loads a banner.
     */
    public void loadAd(AdRequest adRequest) {}
}
