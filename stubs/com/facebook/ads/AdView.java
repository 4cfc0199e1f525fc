// Stand-in for the Facebook Audience Network SDK (not a real ad service): a banner or rectangle view that
// loads for a well-formed placement id and shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {

    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                StandIn.notify(listener, AdView.this, StandIn.isValid(placementId), placementId);
            }
        });
    }
}
