// Stand-in for AdMob's InterstitialAd: loading succeeds at once and showing shows no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean showing;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    /**
     * Calls onAdLoaded at once, where AdMob loads asynchronously.
     */
    public void loadAd(AdRequest adRequest) { adListener.onAdLoaded(); }

    public void show() { showing = true; }

    public boolean isShowing() { return showing; }
}
