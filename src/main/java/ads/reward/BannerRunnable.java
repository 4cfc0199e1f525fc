/*
 * Removes the current banner through HideBannerRunnable, then wraps a new Facebook banner AdView
 * in a RelativeLayout. That layout goes into the shared AdConfig.bannerLayout and is added to the
 * window manager with the given params before the ad loads. The runnable is also the ad's listener
 * and only logs errors, which subclasses can override.
 */
package ads.reward;

import android.content.Context;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

// Shows a Facebook banner in its own window, in place of a banner already shown.
class BannerRunnable implements Runnable, AdListener {

	final Context context;
	final WindowManager windowManager;
	private final String appId;
	private final String adId;
	private final WindowManager.LayoutParams params;

	BannerRunnable(Context context, WindowManager windowManager, String appId, String adId, WindowManager.LayoutParams params) {
		this.context = context;
		this.windowManager = windowManager;
		this.appId = appId;
		this.adId = adId;
		this.params = params;
	}

	@Override
	public void run() {
		// Runs the hide step synchronously, before bannerLayout is overwritten with the new
		// layout.
		new HideBannerRunnable(windowManager).run();
		// The Facebook placement id is built as appId_adId.
		AdView adView = new AdView(context, appId + "_" + adId, AdSize.BANNER_HEIGHT_50);
		AdConfig.bannerLayout = new RelativeLayout(context);
		AdConfig.bannerLayout.addView(adView);
		windowManager.addView(AdConfig.bannerLayout, params);
		// The listener is set before loadAd so the load outcome reaches onError or onAdLoaded.
		adView.setAdListener(this);
		adView.loadAd();
	}

	@Override
	public void onError(Ad ad, AdError adError) {
		DeviceUtils.logDebug(adError.getErrorMessage());
	}

	@Override
	public void onAdLoaded(Ad ad) {
	}
}
