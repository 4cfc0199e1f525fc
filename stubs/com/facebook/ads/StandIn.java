// Stand-in for the Facebook Audience Network SDK (not a real ad service): a placement id loads when it
// has Facebook's form (digits_digits) and fails otherwise; callbacks arrive on the main looper, and each
// event writes one log line under the tag AdStandIn.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

class StandIn {

    static final String TAG = "AdStandIn";

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static boolean isValid(String placementId) {
        boolean valid = placementId != null && placementId.matches("\\d+_\\d+");
        log(placementId, valid ? "loaded" : "failed");
        return valid;
    }

    static void notify(AdListener listener, Ad ad, boolean valid, String placementId) {
        if (listener != null && valid) {
            listener.onAdLoaded(ad);
        } else if (listener != null) {
            listener.onError(ad, new AdError(1000, "Invalid placement id " + placementId));
        }
    }

    static void log(String placementId, String event) {
        Log.i(TAG, "facebook " + placementId + " " + event);
    }
}
