/*
 * Registers the Unity ad source with the shared ad framework, offering only rewarded ads through
 * UnityRewardedVideo and returning null for every other format. init copies the framework handler
 * and the test-device flag into PlatformUtil's static fields, then reads the game id from the
 * app's manifest meta-data. UnityRewardedVideo later passes those static values to
 * UnityAdsManager, so init must run before any rewarded ad loads.
 */
package com.zero.unitylibrary.check;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.zero.common.base.BaseBanner;
import com.zero.common.base.BaseEntirety;
import com.zero.common.base.BaseInterstitial;
import com.zero.common.base.BaseNative;
import com.zero.common.base.BaseNativeViewHolder;
import com.zero.common.base.BaseRewarded;
import com.zero.common.base.BaseSplash;
import com.zero.common.bean.AdSourceConfig;
import com.zero.common.interfacz.IBaseAdSummary;
import com.zero.common.utils.AdLogUtil;
import com.zero.unitylibrary.excuter.UnityRewardedVideo;
import com.zero.unitylibrary.util.PlatformUtil;

public class ExistsCheck implements IBaseAdSummary {

    @Override
    public void init(Context context, AdSourceConfig config) {
        PlatformUtil.handler = AdSourceConfig.handler;
        PlatformUtil.testMode = config.testDevice;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            // If the meta-data key is absent, Bundle.getInt returns 0 and gameId becomes "0". If
            // the app has no meta-data bundle, this line throws inside the try, the failure is
            // logged, and gameId keeps its earlier value.
            PlatformUtil.gameId = String.valueOf(bundle.getInt("com.transsion.ad.unity.GAME_ID"));
        } catch (Exception e) {
            AdLogUtil.Log().e("UnityRewardedVideo", "game id is invalid");
        }
    }

    @Override
    public void setTestMode(boolean isTestMode) {

    }

    @Override
    public boolean checkExist() {
        // Always reports the adapter as present, with no check on the Unity SDK.
        return true;
    }

    @Override
    public Class<? extends BaseBanner> getBannerClass() {
        // Null tells the framework that this source has no banner format, and the same holds for
        // the other null getters below.
        return null;
    }

    @Override
    public Class<? extends BaseInterstitial> getInterClass() {
        return null;
    }

    @Override
    public Class<? extends BaseNative> getNativeClass() {
        return null;
    }

    @Override
    public Class<? extends BaseNativeViewHolder> getNativeViewHolderClass() {
        return null;
    }

    @Override
    public Class<? extends BaseSplash> getSplashClass() {
        return null;
    }

    @Override
    public Class<? extends BaseEntirety> getEntiretyClass() {
        return null;
    }

    @Override
    public Class<? extends BaseRewarded> getRewardedClass() {
        return UnityRewardedVideo.class;
    }

    @Override
    public int getAdSource() {
        return 9;
    }
}
