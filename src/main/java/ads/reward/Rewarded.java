/*
 * Static entry point for rewarded video. setListener stores the app's callback. loadAd,
 * loadAndShowAd and showAd each hand a task to activity.runOnUiThread, which runs it at once on
 * the UI thread and otherwise posts it. The shared rewardedVideoAd and listener are kept here for
 * those tasks.
 */
package ads.reward;

import android.app.Activity;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class Rewarded {

    private static RewardedVideoListener listener;
    private static RewardedVideoAd rewardedVideoAd;

    public static void setListener(RewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    static RewardedVideoListener getListener() {
        return listener;
    }

    static RewardedVideoAd getRewardedVideoAd() {
        return rewardedVideoAd;
    }

    static void setRewardedVideoAd(RewardedVideoAd ad) {
        rewardedVideoAd = ad;
    }

    public static void loadAd(Activity activity, String adUnitId) {
        activity.runOnUiThread(new AdLoadTask(activity, adUnitId));
    }

    public static void loadAndShowAd(Activity activity, String adUnitId) {
        activity.runOnUiThread(new AdLoadAndShowTask(activity, adUnitId));
    }

    public static void showAd(Activity activity) {
        activity.runOnUiThread(new AdShowOrFailRunnable(activity));
    }
}
