// Stand-in for the Google Mobile Ads SDK (not a real ad service): an interstitial loads when its unit id
// has AdMob's form and fails with the invalid-request code otherwise; callbacks arrive on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Unlike the real SDK, which asks its ad server, this stub decides a load by matching the unit id
 * against a fixed pattern. An unset id fails by callback here, where the real loadAd throws.
 */
public class InterstitialAd {

    private static final String TAG = "AdStandIn";
    private static final String UNIT_ID_FORM = "ca-app-pub-\\d+/\\d+";
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = adUnitId != null && adUnitId.matches(UNIT_ID_FORM);
                Log.i(TAG, "admob " + adUnitId + (loaded ? " loaded" : " failed"));
                if (adListener == null) {
                    return;
                }
                if (loaded) {
                    adListener.onAdLoaded();
                } else {
                    adListener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            Log.i(TAG, "admob " + adUnitId + " show skipped, not loaded");
            return;
        }
        loaded = false;
        Log.i(TAG, "admob " + adUnitId + " shown");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "admob " + adUnitId + " closed");
            }
        });
    }
}
