package ads.reward;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

// The exit dialog: OK finishes the activity, cancel closes the dialog. It shows the exit ad loaded
// before (used once), else a new one loading for the given ids, else no ad.
class ExitAdShowRunnable implements Runnable {

	private final Activity activity;
	private final String appId;
	private final String adId;

	ExitAdShowRunnable(Activity activity, String appId, String adId) {
		this.activity = activity;
		this.appId = appId;
		this.adId = adId;
	}

	@Override
	public void run() {
		View adView = AdConfig.exitAdView;
		AdConfig.exitAdView = null;
		if (adView == null && !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(adId)) {
			AdView newAdView = new AdView(activity, appId + "_" + adId, AdSize.RECTANGLE_HEIGHT_250);
			newAdView.loadAd();
			adView = newAdView;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.finish();
					}
				})
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		if (adView != null)
			builder.setView(adView);
		builder.show();
	}
}
