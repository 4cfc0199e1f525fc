/*
 * Only preloads: it creates the shared rewarded video ad on first use, then replaces its listener
 * and requests a new ad without showing it.
 */
package ads.reward;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

class AdLoadTask  implements Runnable {

    private final Activity activity;
    private final String adUnitId;

    AdLoadTask(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        if (Rewarded.getRewardedVideoAd() == null) {
            Rewarded.setRewardedVideoAd(MobileAds.getRewardedVideoAdInstance(activity));
        }

        // AdLoadListener reports load, failure and reward outcomes but never calls show.
        Rewarded.getRewardedVideoAd().setRewardedVideoAdListener(new AdLoadListener(this));
        Rewarded.getRewardedVideoAd().loadAd(adUnitId, new AdRequest.Builder().build());
    }

}
