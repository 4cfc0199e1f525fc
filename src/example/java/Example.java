import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Base64;

import ads.reward.AdConfig;
import ads.reward.AdsListener;
import ads.reward.Rewarded;
import ads.reward.RewardedVideoListener;

import com.wellavan.tinglib.FileUtils;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// How an app uses the library; Robolectric plays the host app. Run: mvn -q test -Dtest=Example
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdConfig.setAdListener(new AdsListener() {
            @Override
            public void onError(String placement, String message) {
                System.out.println("ads error for " + placement + ": " + message);
            }
        });

        // the ads config as the app's downloader stores it
        String config = "{\"ads\": {\"default\": {\"primary\": \"ca-app-pub-1/1\", \"secondary\": \"11_22\", \"weight\": 1, \"weight2\": 1},"
                + " \"level\": {\"start\": 1, \"interval\": 1}, \"banner\": {\"app_id\": \"11\", \"id\": \"33\"}}}";
        // commit() rather than apply() writes synchronously, so the encoded config is in place
        // before the first ad call reads preferences.
        activity.getSharedPreferences("mediation", 0).edit()
                .putString("ads_config", Base64.encodeToString(config.getBytes(), Base64.NO_WRAP)).commit();

        System.out.println("-- interstitial for the placement 'level'");
        AdConfig.loadAds("level", activity);
        idle();
        AdConfig.showAds("level", activity);
        idle();

        System.out.println("-- banner at the bottom");
        AdConfig.showBanner(activity, 4);
        idle();
        AdConfig.hideBanner(activity);
        idle();

        System.out.println("-- rewarded video");
        Rewarded.setListener(new RewardedVideoListener() {
            public void onRewardedVideoAdLoaded() { System.out.println("video loaded"); }
            public void onRewardedVideoAdFailedToLoad(String error) { System.out.println("video failed: " + error); }
            public void onRewarded() { System.out.println("rewarded"); }
            public void onVideoCloseWithOutRewarded() { System.out.println("closed without reward"); }
        });
        Rewarded.loadAd(activity, "ca-app-pub-1/2");
        idle();
        Rewarded.showAd(activity);
        idle();

        System.out.println("-- files");
        String dir = activity.getCacheDir().getAbsolutePath() + "/notes";
        FileUtils.writeTextToFile(dir + "/a.txt", "hello", false);
        FileUtils.copyDirectory(dir, dir + "-copy");
        System.out.println("copied: " + FileUtils.readTextFile(dir + "-copy/a.txt"));
        System.out.println("files: " + FileUtils.listFileNames(dir, FileUtils.secondaryFilter, false));
        System.out.println("size: " + FileUtils.formatFileSize(FileUtils.getFileSize(dir)));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
