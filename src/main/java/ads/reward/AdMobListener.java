/*
 * Listener for a one-off AdMob interstitial: it shows the ad as soon as the load callback arrives
 * and only logs a failure with its error code.
 */
package ads.reward;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

// Shows the interstitial that loadInterstitial loaded once it has arrived.
class AdMobListener extends AdListener {

    private final InterstitialAd interstitialAd;

    AdMobListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        // Asks the SDK again so show() is called only on an ad it reports as loaded.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        DeviceUtils.logDebug(AdKeys.decode(AdKeys.ADMOB) + " interstitial failed to load: " + errorCode);
    }
}
