/*
 * Drives AdConfig's static entry points under Robolectric and judges them by the ad log, the
 * listener's error list, shared preferences, the window and shown dialogs. Each test stores a
 * Base64 JSON config in the "mediation" preferences, calls load or show methods, and then idles
 * the main looper so posted work runs before it asserts. AdConfig keeps its queue, exit ad view,
 * banner layout and listener in static fields, so setUp resets them before every test.
 */
package ads.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {

    /**
     * The "default" ad ids with both weights at 1; placements in CONFIG that have no ids of their
     * own use these, as the expected "11_22" and "ca-app-pub-1/1" lines show.
     */
    private static final String IDS = "\"default\": {\"primary\": \"ca-app-pub-1/1\", \"secondary\": \"11_22\", \"weight\": 1, \"weight2\": 1}";
    /**
     * "level" starts at call 1 with interval 1, so every call qualifies, and "main" waits 60
     * seconds. Banner and quit ids join app_id and id with an underscore ("11_33"). "rate" maps
     * countries to a percent, and "list" and "more_apps" feed the query methods.
     */
    private static final String CONFIG = "{\"ads\": {" + IDS + ", \"main\": {\"interval\": 60}, \"level\": {\"start\": 1, \"interval\": 1},"
            + " \"banner\": {\"app_id\": \"11\", \"id\": \"33\"}, \"quit\": {\"app_id\": \"11\", \"id\": \"44\"},"
            + " \"rate\": {\"id\": \"r1\", \"country\": {\"us\": {\"percent\": 100}, \"default\": {\"percent\": 0}}}},"
            + " \"list\": [{\"n\": 1}], \"more_apps\": [\"a.b\", \"c.d\"], \"app\": {\"id\": \"x\"}}";

    private Activity activity;
    /**
     * Each listener error is stored as "placement: message"; JUnit builds a new instance per test,
     * so the list starts empty every time.
     */
    private final List<String> errors = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Static state survives from earlier tests in the same class loader, so the queue, exit ad
        // and banner are cleared before each one.
        AdConfig.adQueue.clear();
        AdConfig.exitAdView = null;
        AdConfig.bannerLayout = null;
        // The listener is replaced so that errors land in this instance's list and not in one left
        // over from an earlier test.
        AdConfig.setAdListener(new AdsListener() {
            @Override
            public void onError(String placement, String message) {
                errors.add(placement + ": " + message);
            }
        });
    }

    /**
     * The tests also read AdConfig's counters and flags from here: "count_level", "main" and
     * "disable_ads".
     */
    private SharedPreferences prefs() {
        return activity.getSharedPreferences("mediation", Context.MODE_PRIVATE);
    }

    private void config(String json) {
        // commit writes synchronously, so the very next AdConfig call reads this config; NO_WRAP
        // keeps the encoded text on one line.
        prefs().edit().putString("ads_config", Base64.encodeToString(json.getBytes(), Base64.NO_WRAP)).commit();
    }

    private static List<String> adLog() {
        // Running the queued main-thread tasks first lets posted loads, shows and callbacks log
        // their lines. ShadowLog keeps earlier lines, so each call returns the whole log of the
        // test so far.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdStandIn"))
            lines.add(item.msg);
        return lines;
    }

    /**
     * The " shown" lines in log order; this also idles the looper, through adLog.
     */
    private List<String> shown() {
        List<String> lines = new ArrayList<>();
        for (String line : adLog())
            if (line.endsWith(" shown"))
                lines.add(line);
        return lines;
    }

    @Test
    public void defaultSettingsServeWithoutConfig() {
        // Without any stored config these calls supply the ids. For bonus, admob weight 0 and
        // facebook weight 1 leave only "33_44", so bonus shows facebook while level shows admob.
        AdConfig.setDefaultAds(activity, "ca-app-pub-1/1", "11_22", 1, 1, 0, 0, 0, 0);
        AdConfig.setDefaultAds(activity, "bonus", "ca-app-pub-2/2", "33_44", 0, 1, 0, 0, 0, 0);
        AdConfig.loadAds("level", activity);
        AdConfig.loadAds("bonus", activity);
        // Called only to drain the looper, so that both loads finish before the shows.
        adLog();
        AdConfig.showAds("level", activity);
        AdConfig.showAds("bonus", activity);
        assertEquals(List.of("admob ca-app-pub-1/1 shown", "facebook 33_44 shown"), shown());
        assertEquals(List.of(), errors);
    }

    @Test
    public void placementInterstitialTakesNetworksInTurn() {
        config(CONFIG);
        // Two load and show rounds on the same placement: the first shows admob and the second
        // facebook, so the networks take turns.
        for (int round = 0; round < 2; round++) {
            AdConfig.loadAds("level", activity);
            adLog();
            AdConfig.showAds("level", activity);
        }
        assertEquals(List.of("admob ca-app-pub-1/1 shown", "facebook 11_22 shown"), shown());
        assertEquals(List.of(), errors);
    }

    @Test
    public void placementCounterFollowsStartAndInterval() {
        // Start 2 with interval 3 traced over six calls: 1 skip, 2 allowed, 3 and 4 skip, 5 (2+3)
        // allowed, 6 skip.
        config(CONFIG.replace("\"start\": 1, \"interval\": 1", "\"start\": 2, \"interval\": 3"));
        List<Integer> allowed = new ArrayList<>();
        for (int call = 1; call <= 6; call++) {
            errors.clear();
            AdConfig.loadAds("level", activity);
            if (errors.isEmpty())
                allowed.add(call);
            else
                assertEquals(List.of("level: skipped by frequency: level"), errors);
        }
        assertEquals(List.of(2, 5), allowed);
        // The counter rises on every call, skipped ones too, so six calls leave 6.
        assertEquals(6, prefs().getInt("count_level", 0));
        AdConfig.showAds("level", activity);
        assertEquals(List.of(), shown());
    }

    @Test
    public void loadAndShowAdsShowsOnArrival() {
        config(CONFIG);
        // No separate showAds is needed: the ad shows when it arrives, and only the first network
        // is shown.
        AdConfig.loadAndShowAds("level", activity);
        assertEquals(List.of("admob ca-app-pub-1/1 shown"), shown());
    }

    @Test
    public void mainPlacementWaitsItsIntervalInSeconds() {
        config(CONFIG);
        AdConfig.loadAds(activity);
        adLog();
        AdConfig.showAds(activity);
        assertEquals(List.of("admob ca-app-pub-1/1 shown"), shown());
        int now = (int) (System.currentTimeMillis() / 1000L);
        // After a show, "main" holds the epoch second of that show, allowing one second of clock
        // drift.
        assertTrue(now - prefs().getInt("main", 0) <= 1);
        AdConfig.showAds(activity);
        assertEquals(1, shown().size());
        assertEquals(1, errors.size());
        // The second show within 60 seconds reports the wait left. The bounds (58, 60] allow for a
        // second tick between the two calls.
        int wait = Integer.parseInt(errors.get(0).replace("main: next ad in seconds: ", ""));
        assertTrue(wait > 58 && wait <= 60);
        // retryEnabled is static, so it is reset to false right after use to keep it out of other
        // tests.
        AdConfig.retryEnabled = true;
        AdConfig.loadAds(activity);
        adLog();
        AdConfig.loadAds(activity);
        AdConfig.retryEnabled = false;
        List<String> loads = new ArrayList<>();
        for (String line : adLog())
            if (line.endsWith(" loaded"))
                loads.add(line);
        // Across all three loads in this test only two loaded lines appear, admob then facebook,
        // and one ad is left in the queue.
        assertEquals(List.of("admob ca-app-pub-1/1 loaded", "facebook 11_22 loaded"), loads);
        assertEquals(1, AdConfig.adQueue.size());
    }

    @Test
    public void loadInterstitialShowsEachNetwork() {
        // Each network's ad is shown directly from a network name and an id, with no stored
        // config.
        AdConfig.loadInterstitial("admob", "ca-app-pub-3/3", activity);
        AdConfig.loadInterstitial("facebook", "55_66", activity);
        assertEquals(List.of("admob ca-app-pub-3/3 shown", "facebook 55_66 shown"), shown());
    }

    @Test
    public void bannerIsShownAtItsPositionAndHidden() {
        config(CONFIG);
        AdConfig.showBanner(activity, 4);
        adLog();
        RelativeLayout banner = AdConfig.bannerLayout;
        assertTrue(banner.isAttachedToWindow());
        // Position 4 gives gravity 81, which is Gravity.BOTTOM (80) | CENTER_HORIZONTAL (1). The
        // banner id is app_id "11" joined with id "33".
        assertEquals(81, ((WindowManager.LayoutParams) banner.getLayoutParams()).gravity);
        assertTrue(adLog().contains("facebook 11_33 loaded"));
        AdConfig.hideBanner(activity);
        adLog();
        assertFalse(banner.isAttachedToWindow());
        assertNull(AdConfig.bannerLayout);
    }

    @Test
    public void failedBannerRetriesOnceAndIsHidden() {
        // App id "x" makes the banner fail. BannerShowRunnable then hides it and calls
        // showBannerSafe once, which gives two failed lines and no third.
        config(CONFIG.replace("\"app_id\": \"11\", \"id\": \"33\"", "\"app_id\": \"x\", \"id\": \"33\""));
        AdConfig.showBanner(activity, 0);
        assertEquals(List.of("facebook x_33 failed", "facebook x_33 failed"), adLog());
        // The layout left behind by the retry uses position 0, placed at the top left.
        assertEquals(Gravity.TOP | Gravity.LEFT, ((WindowManager.LayoutParams) AdConfig.bannerLayout.getLayoutParams()).gravity);
    }

    @Test
    public void exitAdLoadsAndItsDialogFinishes() {
        config(CONFIG);
        // The exit ad is preloaded into exitAdView. showExitAds puts that same view in the dialog
        // and clears the field, so isExitAdLoaded turns false afterwards.
        AdConfig.loadExitAds(activity);
        adLog();
        assertTrue(AdConfig.isExitAdLoaded());
        View ad = AdConfig.exitAdView;
        AdConfig.showExitAds(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertSame(ad, shadowOf(dialog).getView());
        assertFalse(AdConfig.isExitAdLoaded());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        adLog();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitAdWithoutIdsShowsDialogWithoutAd() {
        // With no "quit" ids nothing is loaded or logged, and the dialog opens without an ad view;
        // cancel only dismisses it.
        config("{\"ads\": {" + IDS + "}}");
        AdConfig.loadExitAds(activity);
        assertEquals(List.of(), adLog());
        assertFalse(AdConfig.isExitAdLoaded());
        AdConfig.showExitAds(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNull(shadowOf(dialog).getView());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        adLog();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void configQueries() {
        // With no config stored the query methods give false and "[]".
        assertFalse(AdConfig.isAdConfigured(activity));
        assertEquals("[]", AdConfig.getAdArrayJson(activity));
        assertEquals("[]", AdConfig.getMoreApp(activity));
        config(CONFIG);
        // getMoreApp keeps only the "more_apps" packages whose "apps" entry has show 1. "c.d"
        // (show 0) is dropped and the object of "a.b" is returned.
        prefs().edit().putString("apps", Base64.encodeToString(
                "{\"a.b\": {\"show\": 1, \"n\": \"A\"}, \"c.d\": {\"show\": 0}}".getBytes(), Base64.NO_WRAP)).commit();
        assertTrue(AdConfig.isAdConfigured(activity));
        assertEquals("[{\"n\":1}]", AdConfig.getAdArrayJson(activity));
        assertEquals("[{\"show\":1,\"n\":\"A\"}]", AdConfig.getMoreApp(activity));
    }

    @Test
    public void ratingDialogFollowsTheCountry() {
        config(CONFIG);
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // SIM country "US" matches the "us" entry (percent 100) whatever the case, so the id "r1"
        // is returned.
        shadowOf(telephony).setSimCountryIso("US");
        assertEquals("r1", AdConfig.getRatingDialog(activity));
        // "fr" has no entry and falls to "default" (percent 0), which gives an empty string.
        shadowOf(telephony).setSimCountryIso("fr");
        assertEquals("", AdConfig.getRatingDialog(activity));
        // With an empty SIM country, the network country "us" is used instead.
        shadowOf(telephony).setSimCountryIso("");
        shadowOf(telephony).setNetworkCountryIso("us");
        assertEquals("r1", AdConfig.getRatingDialog(activity));
    }

    @Test
    public void toastAndTestDeviceAreHandedOn() {
        // The toast is posted to the main thread and read once adLog idles the looper. addTest
        // forwards the device id, which facebook logs.
        AdConfig.showToast(activity, "hello");
        AdConfig.addTest("device1");
        assertEquals(List.of("facebook device1 test device added"), adLog());
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void errorsReachTheListener() {
        // "ads" as an array can't be read, so the placement also finds no ids: two errors for a
        // single call.
        config("{\"ads\": []}");
        AdConfig.loadAds("level", activity);
        assertEquals(List.of("level: ads config can't be read", "level: no ad ids for placement level"), errors);
        errors.clear();
        config(CONFIG);
        // An unknown placement is reported as missing from the config and is then also skipped by
        // frequency.
        AdConfig.loadAds("bonus", activity);
        assertEquals(List.of("bonus: entry bonus is not in ads config", "bonus: skipped by frequency: bonus"), errors);
    }

    @Test
    public void failedNetworkFallsBackToTheOther() {
        // A failed admob load falls back to facebook. When both fail, only one combined error
        // reaches the listener after the two failed lines.
        config(CONFIG.replace("ca-app-pub-1/1", "bad"));
        AdConfig.loadAds("level", activity);
        adLog();
        AdConfig.showAds("level", activity);
        assertEquals(List.of("facebook 11_22 shown"), shown());
        config(CONFIG.replace("ca-app-pub-1/1", "bad").replace("11_22", "bad"));
        AdConfig.loadAndShowAds("level", activity);
        List<String> log = adLog();
        assertEquals(List.of("admob bad failed", "facebook bad failed"), log.subList(log.size() - 2, log.size()));
        assertEquals(List.of("level: admob and facebook failed to load"), errors);
    }

    @Test
    public void disabledAdsStopEveryEntry() {
        config(CONFIG);
        // With "disable_ads" true, every entry returns early: nothing is logged, raised, queued,
        // attached or shown, and the counter stays at 0.
        prefs().edit().putBoolean("disable_ads", true).commit();
        AdConfig.loadAds("level", activity);
        AdConfig.showAds("level", activity);
        AdConfig.loadAndShowAds("level", activity);
        AdConfig.loadAds(activity);
        AdConfig.showAds(activity);
        AdConfig.showBanner(activity, 1);
        AdConfig.loadExitAds(activity);
        AdConfig.showExitAds(activity);
        assertEquals(List.of(), adLog());
        assertEquals(List.of(), errors);
        assertTrue(AdConfig.adQueue.isEmpty());
        assertNull(AdConfig.bannerLayout);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, prefs().getInt("count_level", 0));
    }
}
