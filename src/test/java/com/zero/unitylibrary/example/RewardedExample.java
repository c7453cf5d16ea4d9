/*
 * Runs the host's whole rewarded flow once against the stub UnityAds and prints each callback
 * instead of asserting. The steps must come in this order. Meta-data and init come first so the
 * source has a game id, and the ad needs a resumed activity. The main looper is idled after loadAd
 * and again after show, because the stub posts its ready, start and finish callbacks there. With
 * that stub the printed lines are loaded, impression, closed, rewarded.
 */
package com.zero.unitylibrary.example;

import android.app.Activity;
import android.content.Context;

import com.zero.common.base.BaseRewarded;
import com.zero.common.bean.AdSourceConfig;
import com.zero.common.bean.TAdErrorCode;
import com.zero.common.bean.TrackInfor;
import com.zero.common.interfacz.IBaseAdSummary;
import com.zero.unitylibrary.check.ExistsCheckTest;
import com.zero.unitylibrary.util.PlatformUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the mediation host under Robolectric: registers the Unity source, then loads and shows one
 * rewarded ad, printing what the host hears. Run with: mvn -B test -Dtest=RewardedExample
 */
@RunWith(RobolectricTestRunner.class)
public class RewardedExample {

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ExistsCheckTest.setGameId(app, 1234567);

        IBaseAdSummary source = (IBaseAdSummary) Class.forName("com.zero.unitylibrary.check.ExistsCheck").getDeclaredConstructor().newInstance();
        source.init(app, new AdSourceConfig());
        System.out.println("game id: " + PlatformUtil.gameId);

        // An activity context is needed; the application context makes the load fail with
        // ACTIVITY_CONTEXT_ERROR.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseRewarded ad = source.getRewardedClass().getConstructor(Context.class, String.class, String.class, TrackInfor.class)
                .newInstance(activity, "example", "rewardedVideo", new TrackInfor());
        ad.setAdListener(new BaseRewarded.AdListener() {
            public void onLoaded() { System.out.println("loaded"); }
            public void onFailed(TAdErrorCode error) { System.out.println("failed: " + error.code + " " + error.message); }
            public void onImpression() { System.out.println("impression"); }
            public void onClicked() { System.out.println("clicked"); }
            public void onClosed() { System.out.println("closed"); }
            public void onRewarded() { System.out.println("rewarded"); }
        });
        ad.loadAd();
        // Without this idle the placement is not ready yet, so show would do nothing.
        shadowOf(getMainLooper()).idle();
        ad.show();
        shadowOf(getMainLooper()).idle();
    }
}
