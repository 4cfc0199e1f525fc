// Stand-in for the Facebook Audience Network SDK (not a real ad service): the load callbacks.
package com.facebook.ads;

public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
