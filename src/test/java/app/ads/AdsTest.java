/*
 * Drives the app's ad code on a Robolectric main looper. setUp clears the static and singleton
 * fields of AdGate, AdManager, InterstitialManager and AdPresenter by reflection, builds a
 * ComponentActivity, sets ad network code 4 and the ad unit ids, and grants consent; tearDown
 * clears the consent answer property. Loads and ad callbacks are posted to the main looper, so
 * tests call idle before reading results and move ShadowSystemClock forward to pass time caps.
 * Outcomes are read from AdGate's last-shown time and visibility, from AdFreeTimer, and from
 * counters filled by callbacks.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.uiplayer.max.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import app.ads2.InterstitialManager;
import app.ads2.RewardedAdManager;
import app.ads2.ViewTracker;
import app.categories.CategoryAdapter;
import app.categories.CategoryItem;
import app.model.Category;
import app.testing.AppRun;
import com.valnovia.valnovia.MainActivity;
import kotlin.Unit;

/** The ads through the plain stand-ins: consent, interstitials, the rewarded ad-free hour, app-open, and the gates. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity activity;
    /**
     * A DeviceInfo over the test activity; its setters change the ad network code, premium flag
     * and daily counter that the ad code reads back.
     */
    private DeviceInfo user;

    @Before
    public void setUp() throws Exception {
        // a new process: no ad shown or held yet
        reset(AdGate.class, null, "lastAdTime", "adVisible", "interstitialFlag");
        // AdManager's fields are static, so the target is null; InterstitialManager and
        // AdPresenter are singletons, so their instance is passed.
        reset(AdManager.class, null, "interstitialAd", "loadInProgress");
        // Clearing the pending activity and both callbacks keeps a request left waiting by an
        // earlier test from firing in this one.
        reset(InterstitialManager.class, InterstitialManager.INSTANCE, "_interstitialAd", "_isLoading", "_pendingActivity", "onShown", "onDismiss");
        reset(AdPresenter.class, AdPresenter.getInstance(), "rewardedAd", "loading");
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        user = new DeviceInfo(activity);
        // Code 4 routes interstitials to AdMob, as providerCodesRouteBannersAndInterstitials
        // checks.
        user.setAdNetworkType(4);
        AdUnitIds.interstitialAdId = "intersticial";
        AdUnitIds.rewardedAdId = "recompensa";
        AdUnitIds.appOpenAdId = "apertura";
        // Starts each test with consent granted; tests that need a refusal call consent again.
        consent("");
    }

    @After
    public void tearDown() {
        // Cleared so the consent answer does not leak into later tests in the same JVM.
        System.clearProperty("ump.answer");
    }

    private static void reset(Class<?> type, Object target, String... names) throws Exception {
        for (String name : names) {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            Class<?> t = field.getType();
            // Sets false for boolean, 0L for long and null otherwise; a field of another primitive
            // type, such as int, would make set throw IllegalArgumentException.
            field.set(target, t == boolean.class ? (Object) false : t == long.class ? (Object) 0L : null);
        }
    }

    private static void idle() {
        // Runs the tasks due now on the main looper; delayed tasks wait until the clock is moved.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the consent request as Splash does, with the consent service giving this answer; true when the app went on. */
    private boolean consent(String answer) {
        System.setProperty("ump.answer", answer);
        // An array, because the lambda cannot assign a local variable.
        boolean[] wentOn = {false};
        ConsentManager.requestConsent(activity, () -> wentOn[0] = true);
        idle();
        return wentOn[0];
    }

    @Test
    public void consentGivenLetsAdsBeRequestedAndOffersPrivacyOptions() {
        assertTrue(consent(""));
        assertTrue(ConsentManager.canRequestAds(activity));
        assertTrue(ConsentManager.isConsentRequired(activity));
        assertTrue(AdGate.shouldShowAds(activity));
    }

    @Test
    public void consentServiceSilentOrFailingLetsAdsShowAnyway() {
        // A refusal still lets the app go on, but ads may not be requested.
        assertTrue(consent("refused"));
        assertFalse(ConsentManager.canRequestAds(activity));

        // With no answer, the app has not gone on once the looper idles, and after 8 more seconds
        // ads can be requested.
        assertFalse(consent("none"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertTrue(ConsentManager.canRequestAds(activity));

        consent("refused");
        // After a refusal, an error answer lets the app go on and reopens ad requests.
        assertTrue(consent("error"));
        assertTrue(ConsentManager.canRequestAds(activity));
    }

    @Test
    public void adManagerLoadsItsInterstitialAndShowsItOnTheNextExit() {
        int[] closed = {0};
        // False because nothing is held yet; the call starts the load that idle completes, so the
        // next call can show.
        assertFalse(AdManager.showInterstitialAd(activity, 60_000L, () -> closed[0]++));
        idle();

        assertTrue(AdManager.showInterstitialAd(activity, 60_000L, () -> closed[0]++));
        idle();
        // Across both calls the close callback has run exactly once.
        assertEquals(1, closed[0]);
        assertTrue(AdGate.wasAdShownWithin(1000L));
        // Shown within the last second, and no longer visible once dismissed.
        assertFalse(AdGate.getAdVisible());
    }

    @Test
    public void adManagerCapsAndStartAppCodes() {
        AdManager.loadInterstitial(activity);
        idle();
        // 59,999 ms is one below the 60,000 ms an activity must be on screen before an ad.
        assertFalse("under a minute on screen", AdManager.showInterstitialAd(activity, 59_999L, null));
        assertTrue(AdManager.showInterstitialAd(activity, 60_000L, null));
        idle();
        AdManager.loadInterstitial(activity);
        idle();
        // The ad just shown sets a cap: a new one is refused within 3 minutes of it.
        assertFalse("within 3 minutes of the last ad", AdManager.showInterstitialAd(activity, 60_000L, null));
        // Exactly 180 seconds lifts the cap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(180));
        assertTrue(AdManager.showInterstitialAd(activity, 60_000L, null));
        idle();

        ShadowSystemClock.advanceBy(Duration.ofSeconds(180));
        user.setAdNetworkType(3);
        // Code 3 makes the call return false, even though the next check finds a show time
        // recorded.
        assertFalse(AdManager.showInterstitialAd(activity, 60_000L, null));
        assertTrue("StartApp's interstitial counts as shown", AdGate.wasAdShownWithin(1000L));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(180));
        user.setAdNetworkType(9);
        AdManager.loadInterstitial(activity);
        idle();
        // Code 9 shows nothing and records no time, even after a load was attempted.
        assertFalse(AdManager.showInterstitialAd(activity, 60_000L, null));
        assertFalse(AdGate.wasAdShownWithin(180_000L));
    }

    @Test
    public void interstitialManagerPreloadsAndShowsWithItsCallbacksInOrder() {
        // Starting an activity preloads the interstitial and, as checked below, the rewarded ad.
        InterstitialManager.onActivityStarted(activity);
        idle();
        List<String> events = new ArrayList<>();
        // the player's form, which the new UI's manager serves
        AdManager.showInterstitialAd(activity, () -> { events.add("shown"); return Unit.INSTANCE; }, () -> { events.add("dismissed"); return Unit.INSTANCE; });
        // onShown fires during the call itself; onDismiss fires only after the looper idles.
        assertEquals(List.of("shown"), events);
        idle();
        assertEquals(List.of("shown", "dismissed"), events);
        assertTrue(AdGate.wasAdShownWithin(1000L));
        // the rewarded ad was prefetched too: it shows at once
        boolean[] rewarded = {false};
        AdPresenter.getInstance().showRewardedAd(activity, listener(() -> rewarded[0] = true));
        idle();
        assertTrue(rewarded[0]);
    }

    @Test
    public void pendingInterstitialShowsOnlyWithinFifteenSeconds() throws Exception {
        List<String> events = new ArrayList<>();
        AdManager.showInterstitialAd(activity, () -> { events.add("waited"); return Unit.INSTANCE; }, null);
        // No ad is held, so the request waits; an ad that arrives by the 15-second mark is shown
        // and fires onShown.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(15));
        idle();
        assertEquals(List.of("waited"), events);

        // none held again (the reload after the dismissal dropped)
        reset(InterstitialManager.class, InterstitialManager.INSTANCE, "_interstitialAd");
        AdManager.showInterstitialAd(activity, () -> { events.add("late"); return Unit.INSTANCE; }, null);
        // 16 seconds passes the window, so this request ends without showing.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(16));
        idle();
        assertEquals(List.of("waited"), events);

        // the ad that came late is kept for the next request
        AdManager.showInterstitialAd(activity, () -> { events.add("shown"); return Unit.INSTANCE; }, null);
        // No idle is needed: the kept ad shows during the call.
        assertEquals(List.of("waited", "shown"), events);
    }

    @Test
    public void providerCodesRouteBannersAndInterstitials() {
        // Row i of codes must map to providers[i]; the message names any code that maps elsewhere.
        int[][] codes = {{1, 6, 8}, {2, 9}, {3, 4, 5, 7}};
        InterstitialManager.AdProvider[] providers = {InterstitialManager.AdProvider.STARTAPP, InterstitialManager.AdProvider.NINGUNO, InterstitialManager.AdProvider.ADMOB};
        for (int i = 0; i < codes.length; i++) {
            for (int code : codes[i]) {
                user.setAdNetworkType(code);
                assertEquals("code " + code, providers[i], InterstitialManager.getAdProvider(activity));
            }
        }
        // StartApp's interstitial: no AdMob callbacks, but the ad counts as shown
        user.setAdNetworkType(5);
        InterstitialManager.INSTANCE.showInterstitial(activity, null, null);
        idle();
        assertTrue(AdGate.wasAdShownWithin(1000L));
        // the search screen's interstitial: not when switched off, nor while the player is open
        user.setAdNetworkType(4);
        // Moves past the 3-minute cap left by the show just above.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(180));
        // With the flag false there is no ad; then, with the flag true, the open player still
        // blocks it, so nothing is recorded within 180 seconds.
        InterstitialManager.showIfAllowed(activity, false);
        AdGate.setPlayerOpen(true);
        InterstitialManager.showIfAllowed(activity, true);
        idle();
        assertFalse(AdGate.wasAdShownWithin(180_000L));
        AdGate.setPlayerOpen(false);
        // With the player closed and the flag true, the ad shows.
        InterstitialManager.showIfAllowed(activity, true);
        idle();
        assertTrue(AdGate.wasAdShownWithin(1000L));
    }

    /**
     * Adapts a Runnable to the rewarded listener: only onRewarded does anything, and closing or
     * failing is ignored.
     */
    private static AdPresenter.RewardedAdListener listener(Runnable onRewarded) {
        return new AdPresenter.RewardedAdListener() {
            @Override
            public void onRewarded() {
                onRewarded.run();
            }

            @Override
            public void onClosed() {
            }

            @Override
            public void onFailed(String reason) {
            }
        };
    }

    @Test
    public void rewardedAdGrantsAnHourWithoutAds() {
        // Available before the reward; the last check shows it is not offered during the ad-free
        // hour.
        assertTrue(AdManager.isRewardedAvailable(activity));
        RewardedAdManager.getInstance().load(activity);
        idle();
        int[] done = {0};
        RewardedAdManager.getInstance().show(activity, () -> done[0]++);
        idle();

        assertEquals(1, done[0]);
        assertTrue(AdFreeTimer.isAdFree(activity));
        assertTrue(AdFreeTimer.isActive(activity));
        long remaining = AdFreeTimer.getRemainingMillis(activity);
        // An hour is 3,600,000 ms; the lower bound of 3,590,000 allows up to 10 seconds to pass
        // between the grant and this read.
        assertTrue(remaining > 3_590_000L && remaining <= 3_600_000L);
        assertFalse(AdManager.isRewardedAvailable(activity));
    }

    @Test
    public void settingsFormOfTheRewardedAdReportsRewardOrError() {
        String[] heard = {null};
        AdPresenter.RewardListener settings = new AdPresenter.RewardListener() {
            @Override
            public void onAdReward() {
                heard[0] = "reward";
            }

            @Override
            public void onAdError(String reason) {
                heard[0] = "error";
            }

            @Override
            public void onAdNotCompleted() {
                heard[0] = "not completed";
            }
        };
        AdUnitIds.rewardedAdId = "";
        // An empty rewarded id fails at once through onAdError, with no idle, and grants no
        // ad-free time.
        AdPresenter.get().showRewarded(activity, settings);
        assertEquals("error", heard[0]);
        assertFalse(AdFreeTimer.isAdFree(activity));

        AdUnitIds.rewardedAdId = "recompensa";
        // none loaded yet: it loads and shows when it arrives
        AdPresenter.get().showRewarded(activity, settings);
        idle();
        assertEquals("reward", heard[0]);
        assertTrue(AdFreeTimer.isAdFree(activity));
    }

    @Test
    public void mainScreenRewardAdAtStartGrantsTheHour() throws Exception {
        // Starts the app and signs in user 1001 on ad network code 4, so MainActivity runs with
        // AdMob routing.
        AppRun.signIn(AppRun.startApp(), "1001").setAdNetworkType(4);
        AdUnitIds.rewardAdEnabled = true;
        // The finally block resets the flag so later tests run with the start-up reward ad off.
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            idle();
        } finally {
            AdUnitIds.rewardAdEnabled = false;
        }
        // Read through the test's activity: the hour is kept in shared preferences, which
        // MainActivity and this activity share.
        assertTrue(AdFreeTimer.isAdFree(activity));
    }

    @Test
    public void appOpenAdShowsBeforeTheAppGoesOn() {
        List<String> events = new ArrayList<>();
        AppOpenAdManager.showOrRun(activity, () -> events.add("on, ad visible: " + AdGate.getAdVisible()));
        // The continuation is not run during the call; it waits for the ad.
        assertTrue(events.isEmpty());
        idle();
        // After idle it has run once, by which time the ad is no longer visible.
        assertEquals(List.of("on, ad visible: false"), events);
        assertTrue(AdGate.wasAdShownWithin(1000L));
    }

    @Test
    public void gatesPremiumAdFreeHourAndConsent() throws Exception {
        boolean[] ran = {false};
        user.setPremium(1);
        AppOpenAdManager.showOrRun(activity, () -> ran[0] = true);
        assertTrue("premium: on at once, no ad", ran[0]);
        assertFalse(AdGate.shouldShowAds(activity));
        assertFalse(InterstitialManager.canShowInterstitial(activity));
        assertTrue("the banner's gate does not ask for premium", InterstitialManager.canRequestAds(activity));
        user.setPremium(0);

        // The granted hour blocks all three gates, the banner's included.
        AdFreeTimer.grantHour(activity);
        assertFalse(AdGate.shouldShowAds(activity));
        assertFalse(InterstitialManager.canShowInterstitial(activity));
        assertFalse(InterstitialManager.canRequestAds(activity));
        // commit writes synchronously, so the hour is gone before the consent checks below.
        activity.getSharedPreferences("preferencias", 0).edit().remove("adFreeUntil").commit();

        // A refusal blocks every gate and AdManager's show as well.
        consent("refused");
        assertFalse(AdGate.shouldShowAds(activity));
        assertFalse(InterstitialManager.canShowInterstitial(activity));
        assertFalse(InterstitialManager.canRequestAds(activity));
        assertFalse(AdManager.showInterstitialAd(activity, 60_000L, null));
    }

    @Test
    public void playerCloseCountsTheViewAndShowsTheExitInterstitial() {
        ViewTracker.markWatched(activity);
        ViewTracker.markWatched(activity);
        // Each markWatched call adds one to the device's daily counter.
        assertEquals(2, user.getDailyCounter());

        AdManager.loadInterstitial(activity);
        idle();
        // 30 seconds on screen is under the minute, so no exit ad is shown.
        ViewTracker.onPlayerClosed(activity, 30_000L);
        assertFalse(AdGate.wasAdShownWithin(180_000L));
        // 61 seconds passes the minute, so the ad loaded above shows.
        ViewTracker.onPlayerClosed(activity, 61_000L);
        idle();
        assertTrue(AdGate.wasAdShownWithin(1000L));
    }

    @Test
    public void homeListNativeRowShowsItsAd() {
        RecyclerView rows = new RecyclerView(activity);
        rows.setLayoutManager(new LinearLayoutManager(activity));
        List<CategoryItem> items = new ArrayList<>();
        items.add(new CategoryItem(new Category(0, "", true), new ArrayList<>(), true));
        AdUnitIds.nativeAdId = "nativo";
        rows.setAdapter(new CategoryAdapter(activity, items, 0));
        // -1 is MATCH_PARENT for both sides, so the RecyclerView gets a size and lays out its row.
        activity.setContentView(rows, new FrameLayout.LayoutParams(-1, -1));
        idle();

        TextView headline = rows.findViewById(R.id.ad_headline);
        assertEquals("Anuncio", headline.getText().toString());
        // The adapter also stores the loaded ad on the item, besides filling the row's views.
        assertTrue(items.get(0).getNativeAd() != null);
    }
}
