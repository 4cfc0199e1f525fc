/*
 * Shows the shared rewarded video ad held by Rewarded, creating it on first use. If no ad is
 * loaded yet, it starts a load whose listener shows the ad once it arrives.
 */
package ads.reward;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

class AdLoadAndShowTask implements  Runnable {

    private final Activity activity;
    private final String adUnitId;

    AdLoadAndShowTask(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        if (Rewarded.getRewardedVideoAd() == null) {
            Rewarded.setRewardedVideoAd(MobileAds.getRewardedVideoAdInstance(activity));
        }
        if (Rewarded.getRewardedVideoAd().isLoaded()) {
            Rewarded.getRewardedVideoAd().show();
        } else {
            // The listener is set before loadAd so that the loaded or failed callback reaches it,
            // and on load it calls show.
            Rewarded.getRewardedVideoAd().setRewardedVideoAdListener(new AdLoadAndShowListener(this));
            Rewarded.getRewardedVideoAd().loadAd(adUnitId, new AdRequest.Builder().build());
        }
    }
}
