/*
 * Reads the ids from AdConfig.getAdIds and returns early when either is empty. Otherwise it loads
 * a 250-high Facebook rectangle AdView and publishes it to the shared AdConfig.exitAdView only
 * after it has loaded. A failed load is only logged.
 */
package ads.reward;

import android.app.Activity;
import android.text.TextUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

// Loads the exit ad; once it has loaded, showExitAds finds it in AdConfig.exitAdView.
class ExitAdRunnable implements Runnable {

	private final Activity activity;

	ExitAdRunnable(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		AdIds adIds = AdConfig.getAdIds(activity);
		if (TextUtils.isEmpty(adIds.getAppId()) || TextUtils.isEmpty(adIds.getAdId()))
			return;
		final AdView adView = new AdView(activity, adIds.getAppId() + "_" + adIds.getAdId(), AdSize.RECTANGLE_HEIGHT_250);
		adView.setAdListener(new AdListener() {
			@Override
			public void onError(Ad ad, AdError adError) {
				DeviceUtils.logDebug(adError.getErrorMessage());
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Replaces any earlier loaded exit ad; ExitAdShowRunnable takes the view and
				// resets the field to null.
				AdConfig.exitAdView = adView;
			}
		});
		adView.loadAd();
	}
}
