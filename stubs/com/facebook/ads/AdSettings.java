// Stand-in for the Facebook Audience Network SDK (not a real ad service): test devices are only noted.
package com.facebook.ads;

import android.util.Log;

public class AdSettings {

    public static void addTestDevice(String deviceIdHash) {
        Log.i(StandIn.TAG, "facebook " + deviceIdHash + " test device added");
    }
}
