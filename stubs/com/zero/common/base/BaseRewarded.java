// Stand-in for the mediation host's own API (the program that loads this plug-in): the host's rewarded ad, which
// runs a source's setup once, loads and shows through it, and hands its callbacks to the host's listener.
package com.zero.common.base;

import android.content.Context;

import com.zero.common.bean.TAdErrorCode;
import com.zero.common.bean.TrackInfor;

import java.lang.ref.WeakReference;

public abstract class BaseRewarded {
    protected WeakReference<Context> mContext;
    protected String mPlacementId;
    private boolean initialized;
    private AdListener listener;

    public BaseRewarded(Context context, String key, String placementId, TrackInfor trackInfor) {
        mContext = new WeakReference<>(context);
        mPlacementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (!initialized) {
            initialized = true;
            initRewardedVideo();
        }
        onRewardedVideoStartLoad();
    }

    public void show() {
        onRewardedVideoShow();
    }

    protected abstract void initRewardedVideo();

    protected abstract void onRewardedVideoStartLoad();

    protected abstract void onRewardedVideoShow();

    protected void adLoaded() {
        if (listener != null) listener.onLoaded();
    }

    protected void adFailedToLoad(TAdErrorCode error) {
        if (listener != null) listener.onFailed(error);
    }

    protected void adImpression() {
        if (listener != null) listener.onImpression();
    }

    protected void adClicked() {
        if (listener != null) listener.onClicked();
    }

    protected void adClosed() {
        if (listener != null) listener.onClosed();
    }

    protected void adRewarded() {
        if (listener != null) listener.onRewarded();
    }

    /** What the host hears of one rewarded ad. */
    public interface AdListener {
        void onLoaded();

        void onFailed(TAdErrorCode error);

        void onImpression();

        void onClicked();

        void onClosed();

        void onRewarded();
    }
}
