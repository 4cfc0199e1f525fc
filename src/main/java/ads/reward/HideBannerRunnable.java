/*
 * Removes the shared banner layout from the window when it is attached, then clears the field, so
 * a second run does nothing.
 */
package ads.reward;

import android.view.WindowManager;

class HideBannerRunnable implements Runnable {

	private final WindowManager windowManager;

	HideBannerRunnable(WindowManager windowManager) {
		this.windowManager = windowManager;
	}

	@Override
	public void run() {
		if (AdConfig.bannerLayout == null)
			return;
		if (AdConfig.bannerLayout.getParent() != null)
			windowManager.removeView(AdConfig.bannerLayout);
		AdConfig.bannerLayout = null;
	}
}
