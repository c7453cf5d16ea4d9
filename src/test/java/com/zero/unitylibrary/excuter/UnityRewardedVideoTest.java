/*
 * Tests UnityRewardedVideo through the host's BaseRewarded API against the stub UnityAds,
 * recording each ad's callbacks in order. @Before stores the game id meta-data, inits the source
 * and builds a resumed activity. newAd then makes one ad per placement through the host's
 * four-argument constructor. Events the stub never raises itself (errors, clicks, skipped
 * finishes) are fed straight into the single listener UnityAdsManager gave to UnityAds.initialize,
 * fetched by reflection. Ready, start and finish arrive only as main-looper tasks, so every check
 * expecting them comes after runMainLooper.
 */
package com.zero.unitylibrary.excuter;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;
import com.zero.common.base.BaseRewarded;
import com.zero.common.bean.AdSourceConfig;
import com.zero.common.bean.TAdErrorCode;
import com.zero.common.bean.TrackInfor;
import com.zero.unitylibrary.ads.PlacementAdListener;
import com.zero.unitylibrary.ads.UnityAdsManager;
import com.zero.unitylibrary.check.ExistsCheck;
import com.zero.unitylibrary.check.ExistsCheckTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the host: ExistsCheck registers the source, and each rewarded ad is made from its rewarded class,
 * loaded and shown through BaseRewarded. Unity Ads state is process-wide, so each test has its own placements.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityRewardedVideoTest {
    private final ExistsCheck source = new ExistsCheck();
    private Activity activity;

    /** What the host heard from one ad, in order. */
    private static class Heard extends ArrayList<String> implements BaseRewarded.AdListener {
        public void onLoaded() { add("loaded"); }
        /**
         * Puts code and message into one string, so a single list comparison checks both.
         */
        public void onFailed(TAdErrorCode error) { add("failed " + error.code + " " + error.message); }
        public void onImpression() { add("impression"); }
        public void onClicked() { add("clicked"); }
        public void onClosed() { add("closed"); }
        public void onRewarded() { add("rewarded"); }
    }

    @Before
    public void registerSource() {
        Context app = RuntimeEnvironment.getApplication();
        ExistsCheckTest.setGameId(app, 1234567);
        source.init(app, new AdSourceConfig());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Every ad shares the key "key"; only the placement id tells ads apart in the SDK's callbacks.
     */
    private BaseRewarded newAd(Context context, String placementId, Heard heard) throws Exception {
        BaseRewarded ad = source.getRewardedClass().getConstructor(Context.class, String.class, String.class, TrackInfor.class)
                .newInstance(context, "key", placementId, new TrackInfor());
        ad.setAdListener(heard);
        return ad;
    }

    /** The one listener that UnityAdsManager hands to UnityAds.initialize. */
    private static IUnityAdsExtendedListener unityListener() throws Exception {
        // getListener is private and static, so it is reached by reflection and invoked with a
        // null target.
        Method getListener = UnityAdsManager.class.getDeclaredMethod("getListener");
        getListener.setAccessible(true);
        return (IUnityAdsExtendedListener) getListener.invoke(null);
    }

    private static void runMainLooper() {
        // Runs every task now due on the main looper, which is where the stub delivers ready,
        // start and finish.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void loadTellsTheHostLoadedOnceUnityAdsIsReady() throws Exception {
        Heard heard = new Heard();
        BaseRewarded ad = newAd(activity, "load", heard);

        ad.loadAd();
        // Nothing has arrived yet, because the stub posts onUnityAdsReady rather than calling it
        // during loadAd.
        assertEquals(Arrays.asList(), heard);
        runMainLooper();

        assertEquals(Arrays.asList("loaded"), heard);
    }

    @Test
    public void loadFailures() throws Exception {
        Heard noActivity = new Heard();
        // The application context fails synchronously, with no looper run needed.
        newAd(RuntimeEnvironment.getApplication(), "noActivity", noActivity).loadAd();
        assertEquals(Arrays.asList("failed " + TAdErrorCode.ACTIVITY_CONTEXT_ERROR.code + " " + TAdErrorCode.ACTIVITY_CONTEXT_ERROR.message), noActivity);

        Heard first = new Heard();
        Heard twice = new Heard();
        newAd(activity, "twice", first).loadAd();
        newAd(activity, "twice", twice).loadAd();
        // A second load of a placement whose first load is still pending fails at once.
        // INTERNAL_ERROR is the stub's only constant, so the line reads "failed 0 twice".
        assertEquals(Arrays.asList("failed " + UnityAds.UnityAdsError.INTERNAL_ERROR.ordinal() + " twice"), twice);
        runMainLooper();
        // The first ad's load still succeeds after the second was rejected.
        assertEquals(Arrays.asList("loaded"), first);

        // A listener registered before the SDK was up is the caller's own, not a second load.
        Heard registered = new Heard();
        UnityRewardedVideo own = (UnityRewardedVideo) newAd(activity, "registered", registered);
        // Called directly, which the shared package allows, so the ad's listener exists without a
        // load.
        own.initRewardedVideo();
        Field field = UnityRewardedVideo.class.getDeclaredField("rewardedListener");
        field.setAccessible(true);
        PlacementAdListener listener = (PlacementAdListener) field.get(own);
        // Registering the ad's own listener by hand and then loading it must count as one load, so
        // exactly one "loaded" is heard.
        UnityAdsManager.initializeAndRegister(listener, activity, "1234567", "registered", true);
        UnityAdsManager.load(listener);
        runMainLooper();
        assertEquals(Arrays.asList("loaded"), registered);

        Heard sdkError = new Heard();
        newAd(activity, "sdkError", sdkError).loadAd();
        // The stub never raises errors, so one is injected; its message is the placement id, and
        // the failure reaches that ad.
        unityListener().onUnityAdsError(UnityAds.UnityAdsError.INTERNAL_ERROR, "sdkError");
        assertEquals(Arrays.asList("failed " + UnityAds.UnityAdsError.INTERNAL_ERROR.ordinal() + " sdkError"), sdkError);
    }

    @Test
    public void showOfAReadyAdRewardsOnlyACompletedViewAndItCanLoadAgain() throws Exception {
        Heard heard = new Heard();
        BaseRewarded ad = newAd(activity, "show", heard);
        ad.loadAd();
        runMainLooper();

        ad.show();
        runMainLooper();
        // The stub posts start and then a COMPLETED finish; the ad hears impression, then closed
        // before rewarded.
        assertEquals(Arrays.asList("loaded", "impression", "closed", "rewarded"), heard);

        unityListener().onUnityAdsClick("show");
        unityListener().onUnityAdsFinish("show", UnityAds.FinishState.SKIPPED);
        // A SKIPPED finish closes the ad but adds no reward, and a click is still passed on after
        // the ad closed.
        assertEquals(Arrays.asList("loaded", "impression", "closed", "rewarded", "clicked", "closed"), heard);

        // Show took the placement out of the stub's ready set, so a new load makes it ready and
        // reports loaded again.
        ad.loadAd();
        runMainLooper();
        assertEquals("loaded", heard.get(heard.size() - 1));
    }

    @Test
    public void showBeforeReadyOnlyLogsAndRecordsAMissedImpression() throws Exception {
        Heard heard = new Heard();
        BaseRewarded ad = newAd(activity, "notReady", heard);
        ad.loadAd();

        // Shown before the looper ran, so the placement is not ready yet.
        ad.show();
        runMainLooper();

        // The later idle still delivers the pending ready callback, but no impression follows.
        assertEquals(Arrays.asList("loaded"), heard);
        assertTrue(ShadowLog.getLogsForTag("UnityRewardedVideo").stream().anyMatch(l -> l.msg.equals("UnityAds placement 'notReady' is not ready.")));
        // The stub logs each committed metadata map under the UnityAds tag, so this finds the
        // missed-impression entry.
        assertTrue(ShadowLog.getLogsForTag("UnityAds").stream().anyMatch(l -> l.msg.contains("missedImpressionOrdinal")));
    }

    @Test
    public void twoPlacementsEachHearOnlyTheirOwnCallbacks() throws Exception {
        Heard first = new Heard();
        Heard second = new Heard();
        BaseRewarded firstAd = newAd(activity, "first", first);
        BaseRewarded secondAd = newAd(activity, "second", second);
        firstAd.loadAd();
        secondAd.loadAd();
        runMainLooper();
        assertEquals(Arrays.asList("loaded"), first);
        assertEquals(Arrays.asList("loaded"), second);

        firstAd.show();
        runMainLooper();
        assertEquals(Arrays.asList("loaded", "impression", "closed", "rewarded"), first);
        // Callbacks go by placement id, so showing the first ad leaves the second untouched.
        assertEquals(Arrays.asList("loaded"), second);

        secondAd.show();
        runMainLooper();
        assertEquals(Arrays.asList("loaded", "impression", "closed", "rewarded"), first);
        assertEquals(Arrays.asList("loaded", "impression", "closed", "rewarded"), second);
    }
}
