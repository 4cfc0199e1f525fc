/*
 * Tests Rewarded's load, show and load-and-show paths through the listener's events, idling the
 * main looper so posted callbacks arrive before each check. setUp clears the static rewarded ad
 * and installs a listener that records one string per callback.
 */
package ads.reward;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardedTest {

    private Activity activity;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The rewarded ad is static, so a video loaded by an earlier test is removed first.
        Rewarded.setRewardedVideoAd(null);
        Rewarded.setListener(new RewardedVideoListener() {
            public void onRewardedVideoAdLoaded() { events.add("loaded"); }
            public void onRewardedVideoAdFailedToLoad(String error) { events.add(error); }
            public void onRewarded() { events.add("rewarded"); }
            public void onVideoCloseWithOutRewarded() { events.add("no reward"); }
        });
    }

    /**
     * Returns the same list each time, and it grows across one test, so later asserts include
     * earlier events.
     */
    private List<String> events() {
        shadowOf(Looper.getMainLooper()).idle();
        return events;
    }

    @Test
    public void loadedVideoIsShownAndRewarded() {
        Rewarded.loadAd(activity, "ca-app-pub-1/2");
        assertEquals(List.of("loaded"), events());
        Rewarded.showAd(activity);
        assertEquals(List.of("loaded", "rewarded"), events());
    }

    @Test
    public void loadAndShowShowsTheVideoOnArrival() {
        Rewarded.loadAndShowAd(activity, "ca-app-pub-1/2");
        assertEquals(List.of("loaded", "rewarded"), events());
        // After the first video is used, a plain load is followed by load-and-show with the id
        // "bad". No failure appears, so the video already loaded is shown instead of loading that
        // id.
        Rewarded.loadAd(activity, "ca-app-pub-1/2");
        events();
        Rewarded.loadAndShowAd(activity, "bad");
        assertEquals(List.of("loaded", "rewarded", "loaded", "rewarded"), events());
    }

    @Test
    public void failuresReachTheListener() {
        // Showing with nothing loaded reports that, and the id "bad" fails with error code 1 on
        // both load paths.
        Rewarded.showAd(activity);
        Rewarded.loadAd(activity, "bad");
        Rewarded.loadAndShowAd(activity, "bad");
        assertEquals(List.of("Rewarded video is not loaded yet", "Rewarded video failed to load, error code: 1",
                "Rewarded video failed to load, error code: 1"), events());
    }

    @Test
    public void videoClosedBeforeItsRewardGivesNoReward() {
        // The listeners are called directly, and the field is read without idling, so these
        // callbacks reach the listener at once.
        AdLoadListener loadListener = new AdLoadListener(new AdLoadTask(activity, "ca-app-pub-1/2"));
        AdLoadAndShowListener showListener = new AdLoadAndShowListener(new AdLoadAndShowTask(activity, "ca-app-pub-1/2"));
        // A reward reported before the video starts does not count: after start and close, only
        // "no reward" is recorded, for each listener kind.
        loadListener.onRewarded(null);
        loadListener.onRewardedVideoStarted();
        loadListener.onRewardedVideoAdClosed();
        showListener.onRewardedVideoStarted();
        showListener.onRewardedVideoAdClosed();
        assertEquals(List.of("no reward", "no reward"), events);
    }
}
