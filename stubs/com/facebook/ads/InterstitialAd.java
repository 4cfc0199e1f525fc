// Stand-in for the Facebook Audience Network SDK (not a real ad service): an interstitial that loads for a
// well-formed placement id; a shown ad is no longer loaded.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                loaded = StandIn.isValid(placementId);
                StandIn.notify(listener, InterstitialAd.this, loaded, placementId);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            StandIn.log(placementId, "show skipped, not loaded");
            return false;
        }
        loaded = false;
        StandIn.log(placementId, "shown");
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                StandIn.log(placementId, "closed");
            }
        });
        return true;
    }
}
