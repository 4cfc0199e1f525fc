/*
 * Callbacks through which the ad classes report loading, failure and reward results.
 */
package ads.reward;

public interface RewardedVideoListener {

    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdFailedToLoad(String error);

    void onRewarded();

    void onVideoCloseWithOutRewarded();
}
