/*
 * Listener for a one-off Facebook interstitial: it shows the ad as soon as it reports loaded and
 * only logs load errors with the SDK's message.
 */
package ads.reward;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

// Shows the interstitial that loadInterstitial loaded once it has arrived.
class FacebookListener implements InterstitialAdListener {

    private final InterstitialAd interstitialAd;

    FacebookListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Guards show() with the SDK's isAdLoaded, so a callback for an ad that is not ready does
        // nothing.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        DeviceUtils.logDebug(AdKeys.decode(AdKeys.FACEBOOK) + " interstitial failed to load: " + adError.getErrorMessage());
    }
}
