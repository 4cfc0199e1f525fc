// Stand-in for the Google Mobile Ads SDK (not a real ad service): the interstitial callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
