// Stand-in for the Google Mobile Ads SDK (not a real ad service): a video loads when its unit id has
// AdMob's form, fails with the invalid-request code otherwise, and a shown video plays through.
// Callbacks arrive on the main looper.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

/**
 * A concrete class here, where the real RewardedVideoAd is an interface obtained from MobileAds. A
 * shown video fires opened, started, rewarded and closed together in one main-looper task.
 */
public class RewardedVideoAd {

    private static final String TAG = "AdStandIn";

    private RewardedVideoAdListener listener;
    private String adUnitId;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(final String adUnitId, AdRequest request) {
        this.adUnitId = adUnitId;
        post(new Runnable() {
            @Override
            public void run() {
                loaded = adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+");
                Log.i(TAG, "admob " + adUnitId + (loaded ? " video loaded" : " video failed"));
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onRewardedVideoAdLoaded();
                } else {
                    listener.onRewardedVideoAdFailedToLoad(1);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            Log.i(TAG, "admob " + adUnitId + " video show skipped, not loaded");
            return;
        }
        loaded = false;
        post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "admob " + adUnitId + " video shown");
                listener.onRewardedVideoAdOpened();
                listener.onRewardedVideoStarted();
                Log.i(TAG, "admob " + adUnitId + " video rewarded");
                listener.onRewarded(new RewardItem());
                Log.i(TAG, "admob " + adUnitId + " video closed");
                listener.onRewardedVideoAdClosed();
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
