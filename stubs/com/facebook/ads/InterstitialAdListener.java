// Stand-in for the Facebook Audience Network SDK (not a real ad service).
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
}
