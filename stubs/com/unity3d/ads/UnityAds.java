// Stand-in for Unity Ads, an ad service that can't be had here, written from this library's calls: a placement named
// in a committed "load" metadata becomes ready once the SDK is initialized, and a ready placement shows to a
// completed finish. Callbacks reach the listener given to initialize on the main thread.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class UnityAds {
    public enum UnityAdsError {INTERNAL_ERROR}

    public enum FinishState {COMPLETED, SKIPPED, ERROR}

    public enum PlacementState {}

    private static IUnityAdsExtendedListener listener;
    private static final Set<String> loading = new LinkedHashSet<>();
    private static final Set<String> ready = new HashSet<>();

    public static boolean isSupported() {
        // Always true here, unlike the real SDK, which reports whether the device can run Unity
        // Ads.
        return true;
    }

    public static boolean isInitialized() {
        return listener != null;
    }

    /**
     * Ignores the activity, game id and test mode and fetches nothing; placements become ready
     * only through committed "load" metadata.
     */
    public static void initialize(Activity activity, String gameId, IUnityAdsExtendedListener unityAdsListener, boolean testMode) {
        listener = unityAdsListener;
        for (String placementId : loading) {
            becomeReady(placementId);
        }
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        if (ready.remove(placementId)) {
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.onUnityAdsStart(placementId);
                listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            });
        }
    }

    /** Takes what a MediationMetaData commits. */
    public static void commitMetaData(String category, Map<String, Object> entries) {
        Log.d("UnityAds", category + " metadata " + entries);
        if ("load".equals(category)) {
            for (Object placementId : entries.values()) {
                if (loading.add((String) placementId) && isInitialized()) {
                    becomeReady((String) placementId);
                }
            }
        }
    }

    private static void becomeReady(String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loading.remove(placementId)) {
                ready.add(placementId);
                listener.onUnityAdsReady(placementId);
            }
        });
    }
}
