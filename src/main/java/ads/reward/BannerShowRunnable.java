package ads.reward;

import android.content.Context;
import android.view.WindowManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

// A banner that, when it fails to load, is hidden and tried once more through showBannerSafe.
class BannerShowRunnable extends BannerRunnable {

	private final int position;

	BannerShowRunnable(Context context, WindowManager windowManager, String appId, String adId, WindowManager.LayoutParams params, int position) {
		super(context, windowManager, appId, adId, params);
		this.position = position;
	}

	@Override
	public void onError(Ad ad, AdError adError) {
		super.onError(ad, adError);
		new HideBannerRunnable(windowManager).run();
		AdConfig.showBannerSafe(context, position);
	}
}
