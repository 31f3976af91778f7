// Stand-in for AdMob's AdListener, an ad service that is not rebuilt here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdClosed() {}

    public void onAdOpened() {}

    public void onAdLeftApplication() {}
}
