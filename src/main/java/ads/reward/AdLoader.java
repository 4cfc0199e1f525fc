/*
 * Runs one placement's interstitial across two networks. loadAds picks AdMob or Facebook with a
 * weighted round-robin counter, and load creates a fresh ad object whose listener feeds onLoaded
 * or onFailed. Ids and weights come from the placement config, with fallbackConfig filling gaps.
 * showAds shows a ready ad, or sets showOnLoad so the next successful load shows it, and skips
 * starting a load while the loading flag is set. A failure retries once on the other network
 * before the shared static listener is told.
 */
package ads.reward;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONObject;

// One placement's interstitial, loaded from AdMob (primary id) or Facebook (secondary id) in turn:
// of every weight + weight2 loads the first weight use AdMob, the rest Facebook.
class AdLoader {

	/**
	 * Static, so one listener serves every AdLoader; each constructor overwrites it with its own
	 * argument, null included.
	 */
	private static AdsListener listener;

	private JSONObject config;
	private JSONObject fallbackConfig;
	private String placement;
	private InterstitialAd adMobAd;
	private com.facebook.ads.InterstitialAd facebookAd;
	private boolean loaded;
	private boolean loading;
	private boolean showOnLoad;
	private int loadCount;

	AdLoader(JSONObject config, Activity activity, AdsListener adsListener) {
		setListener(adsListener);
		update(config, activity, false);
	}

	static void setListener(AdsListener adsListener) {
		listener = adsListener;
	}

	void update(JSONObject config, Activity activity, boolean load) {
		this.config = config;
		// The current placement is passed as the default, so a config without the placement key
		// keeps it.
		placement = JsonHelper.optString(config, AdKeys.decode(AdKeys.PLACEMENT), placement);
		if (load)
			loadAds(activity);
	}

	void setFallbackConfig(JSONObject fallbackConfig) {
		this.fallbackConfig = fallbackConfig;
	}

	void setPlacement(String placement) {
		this.placement = placement;
	}

	String getPlacement() {
		return placement;
	}

	String getPrimaryId() {
		return getId(AdKeys.decode(AdKeys.PRIMARY));
	}

	String getSecondaryId() {
		return getId(AdKeys.decode(AdKeys.SECONDARY));
	}

	boolean isLoaded() {
		return loaded;
	}

	void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

	void loadAds(Activity activity) {
		int weight = getWeight(AdKeys.decode(AdKeys.WEIGHT));
		int total = Math.max(1, weight + getWeight(AdKeys.decode(AdKeys.WEIGHT2)));
		// Example with weight 1 and weight2 1: total is 2, and loadCount 0, 1, 2 gives remainders
		// 0, 1, 0, so AdMob, Facebook, AdMob. Weight 0 sends every load to Facebook. max(1, ...)
		// keeps the modulus from being zero when the weights sum below 1.
		load(activity, loadCount++ % total < weight, false);
	}

	// Shows the ad this loader holds when its network has it loaded, else loads one and shows it on arrival.
	void showAds(Activity activity) {
		// Asks the SDK object whether it is ready, not the loaded field; loaded is cleared before
		// show so the ad counts as used.
		if (adMobAd != null && adMobAd.isLoaded()) {
			loaded = false;
			adMobAd.show();
		} else if (facebookAd != null && facebookAd.isAdLoaded()) {
			loaded = false;
			facebookAd.show();
		} else {
			// onLoaded consumes this flag, and onFailed clears it once both networks have failed.
			showOnLoad = true;
			if (!loading)
				loadAds(activity);
		}
	}

	private String getId(String key) {
		String id = JsonHelper.optString(config, key, "");
		// An empty id from config is replaced by the fallbackConfig lookup, with the empty string
		// as the last default.
		return id.isEmpty() ? JsonHelper.optString(fallbackConfig, key, "") : id;
	}

	private int getWeight(String key) {
		// config's value wins; fallbackConfig's serves as the default, and 1 when neither gives a
		// weight.
		return JsonHelper.optInt(config, key, JsonHelper.optInt(fallbackConfig, key, 1));
	}

	private void load(final Activity activity, final boolean adMob, final boolean retry) {
		// onLoaded or the final onFailed clears this flag, and showAds will not start another load
		// while it is set.
		loading = true;
		if (adMob) {
			// Each load builds a new ad object that replaces the old one, so showAds only sees the
			// latest ad of each network; retry is captured for the listener's callbacks.
			adMobAd = new InterstitialAd(activity);
			adMobAd.setAdUnitId(getPrimaryId());
			adMobAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					onLoaded(activity);
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					onFailed(activity, true, retry);
				}
			});
			adMobAd.loadAd(new AdRequest.Builder().build());
		} else {
			facebookAd = new com.facebook.ads.InterstitialAd(activity, getSecondaryId());
			facebookAd.setAdListener(new InterstitialAdListener() {
				@Override
				public void onAdLoaded(Ad ad) {
					onLoaded(activity);
				}

				@Override
				public void onError(Ad ad, AdError adError) {
					onFailed(activity, false, retry);
				}
			});
			facebookAd.loadAd();
		}
	}

	private void onLoaded(Activity activity) {
		loading = false;
		loaded = true;
		if (showOnLoad) {
			// Cleared before showAds so the pending show request is served once.
			showOnLoad = false;
			showAds(activity);
		}
	}

	// A failed load tries the other network once; when both fail the listener hears of it.
	private void onFailed(Activity activity, boolean adMob, boolean retry) {
		DeviceUtils.logDebug(placement + ": " + AdKeys.decode(adMob ? AdKeys.ADMOB : AdKeys.FACEBOOK) + " failed to load");
		// retry false means the first network just failed, so the other is tried with retry true.
		// Example: AdMob fails, Facebook is tried, and if it fails too, loading and showOnLoad are
		// cleared and the listener gets the placement and a message.
		if (!retry) {
			load(activity, !adMob, true);
			return;
		}
		loading = false;
		showOnLoad = false;
		if (listener != null)
			listener.onError(placement, AdKeys.decode(AdKeys.ADMOB) + " and " + AdKeys.decode(AdKeys.FACEBOOK) + " failed to load");
	}
}
