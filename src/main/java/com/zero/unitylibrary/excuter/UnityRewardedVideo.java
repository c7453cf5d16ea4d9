/*
 * Adapts Unity Ads rewarded placements to the framework's BaseRewarded lifecycle.
 * initRewardedVideo builds one PlacementAdListener bound to mPlacementId, which turns Unity
 * callbacks into base-class events (loaded, failed, impression, closed, rewarded, clicked), and
 * then starts SDK initialization. The load and show steps hand that same listener to
 * UnityAdsManager. All three steps need the held context to still be an Activity, and load and
 * show depend on initRewardedVideo having set the listener first.
 */
package com.zero.unitylibrary.excuter;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.UnityAds;
import com.zero.common.base.BaseRewarded;
import com.zero.common.bean.TAdErrorCode;
import com.zero.common.bean.TrackInfor;
import com.zero.common.utils.AdLogUtil;
import com.zero.unitylibrary.ads.PlacementAdListener;
import com.zero.unitylibrary.ads.UnityAdsManager;
import com.zero.unitylibrary.util.PlatformUtil;

public class UnityRewardedVideo extends BaseRewarded {
    /**
     * Stays null until initRewardedVideo passes its Activity check, and load and show pass it on
     * as is.
     */
    private PlacementAdListener rewardedListener;

    public UnityRewardedVideo(Context context, String key, String placementId, TrackInfor trackInfor) {
        super(context, key, placementId, trackInfor);
    }

    @Override
    protected void initRewardedVideo() {
        // A missing or cleared context ends the call quietly, with no failure reported.
        if (mContext == null || mContext.get() == null) {
            return;
        }

        if (!(mContext.get() instanceof Activity)) {
            // A non-Activity context is reported as a load failure, because every UnityAdsManager
            // call here takes an Activity.
            adFailedToLoad(TAdErrorCode.ACTIVITY_CONTEXT_ERROR);
            AdLogUtil.Log().e("UnityRewardedVideo", "An activity context is required to show Unity Ads");
            return;
        }

        rewardedListener = new PlacementAdListener() {
            @Override
            public String getPlacementId() {
                return mPlacementId;
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                // The SDK error's enum ordinal serves as the framework error code, and Unity's
                // message is kept.
                adFailedToLoad(new TAdErrorCode(error.ordinal(), message));
            }

            @Override
            public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {
            }

            @Override
            public void onUnityAdsReady(String placementId) {
                adLoaded();
            }

            @Override
            public void onUnityAdsStart(String placementId) {
                adImpression();
            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState state) {
                // adClosed fires for every finish state, while adRewarded follows only on
                // COMPLETED, so skipped or failed playback closes without a reward.
                adClosed();
                if (state == UnityAds.FinishState.COMPLETED) {
                    adRewarded();
                }
            }

            @Override
            public void onUnityAdsClick(String placementId) {
                adClicked();
            }
        };

        // Uses the static values set by ExistsCheck.init, so gameId is null if init never ran.
        UnityAdsManager.initialize((Activity) mContext.get(), PlatformUtil.gameId, PlatformUtil.testMode);
    }

    @Override
    protected void onRewardedVideoStartLoad() {
        if (mContext == null || mContext.get() == null) {
            return;
        }

        if (!(mContext.get() instanceof Activity)) {
            return;
        }

        try {
            // An SDK that is already initialized only needs a load for this listener. Otherwise,
            // initialization and listener registration for mPlacementId happen in one call.
            if (UnityAds.isInitialized()) {
                UnityAdsManager.load(rewardedListener);
            } else {
                UnityAdsManager.initializeAndRegister(rewardedListener, (Activity) mContext.get(), PlatformUtil.gameId, mPlacementId, PlatformUtil.testMode);
            }
        } catch (Exception e) {
            // Failures are only printed, and no load-failure callback fires.
            e.printStackTrace();
        }
    }

    @Override
    protected void onRewardedVideoShow() {
        if (mContext == null || mContext.get() == null) {
            return;
        }

        if (!(mContext.get() instanceof Activity)) {
            AdLogUtil.Log().e("UnityRewardedVideo", "An activity context is required to show Unity Ads");
            return;
        }

        // An unready placement is logged and recorded as a missed impression, and no failure
        // callback fires.
        if (!UnityAds.isReady(mPlacementId)) {
            AdLogUtil.Log().e("UnityRewardedVideo", "UnityAds placement '" + mPlacementId + "' is not ready.");
        }
        // Show is still requested after the not-ready log.
        UnityAdsManager.show(rewardedListener, (Activity) mContext.get());
    }
}
