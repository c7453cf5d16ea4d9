/*
 * Routes Unity Ads callbacks to per-placement listeners through one shared static proxy.
 * initialize stores a weak activity reference and starts the SDK with the proxy if it is not yet
 * initialized. initializeAndRegister and load record a listener per placement ID in a static map,
 * and show records the listener being shown. The proxy sends ready and error events to the map
 * entry for the placement, and start, click and finish events to the shown listener. load needs
 * the activity reference that only initialize sets, so initialize must run first. All references
 * are weak, so callers must keep their listeners alive themselves.
 */
package com.zero.unitylibrary.ads;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;
import com.unity3d.ads.metadata.MediationMetaData;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.UUID;

public final class UnityAdsManager {
    /**
     * Keyed by placement ID. A collected listener leaves an entry whose get() returns null, which
     * load and the proxy treat as absent.
     */
    private static HashMap<String, WeakReference<PlacementAdListener>> adListeners = new HashMap<>();
    /**
     * Listener from the last show call; it receives start, click and finish events whatever their
     * placement ID.
     */
    private static WeakReference<PlacementAdListener> currentListener;
    private static WeakReference<Activity> activityRef;

    private static UnityListenerProxy listener;

    /**
     * Both counters are incremented before each commit, so the first shown ad sends ordinal 1 and
     * the first show on an unready placement sends missed ordinal 1.
     */
    private static int showOrdinal;
    private static int missedImpressionOrdinal;

    /**
     * Created lazily and then reused, so every initialize call passes the same proxy instance.
     */
    private static UnityListenerProxy getListener() {
        if (listener == null) {
            listener = new UnityListenerProxy();
        }

        return listener;
    }

    /**
     * Returns whether the device is supported, but stores the activity reference even when it is
     * not. Mediation metadata is committed before UnityAds.initialize, and both steps are skipped
     * when the SDK is already initialized.
     */
    public static boolean initialize(Activity activity, String gameId, boolean testModeEnabled) {
        activityRef = new WeakReference<>(activity);
        boolean isSupported = UnityAds.isSupported();
        if (!isSupported) {
            Log.w("UnityAds", "The current device is not supported by Unity Ads.");
        } else if (!UnityAds.isInitialized()) {
            MediationMetaData mediationMetaData = new MediationMetaData(activity);
            mediationMetaData.setName("ExampleMediation");
            mediationMetaData.setVersion("1.6.0.2");
            mediationMetaData.set("enable_metadata_load", true);
            mediationMetaData.set("adapter_version", "3.1.0");
            mediationMetaData.commit();
            UnityAds.initialize(activity, gameId, getListener(), testModeEnabled);
        }
        return isSupported;
    }

    public static boolean initializeAndRegister(PlacementAdListener adListener, Activity activity, String gameId, @NonNull String placementId, boolean testModeEnabled) {
        // An empty placement ID, or one that already has an entry, is not registered. The first
        // listener for a placement therefore stays, even after it has been collected.
        if (!TextUtils.isEmpty(placementId) && !adListeners.containsKey(placementId)) {
            adListeners.put(placementId, new WeakReference<>(adListener));
        }

        // Initialization runs even when registration was skipped.
        return initialize(activity, gameId, testModeEnabled);
    }

    public static void load(PlacementAdListener adListener) {
        // Without a live activity the call does nothing, not even an error callback.
        if (activityRef != null && activityRef.get() != null) {
            // Report the load request to Unity Ads under a unique key
            String metaDataId = UUID.randomUUID().toString();
            MediationMetaData metaData = new MediationMetaData(activityRef.get());
            metaData.setCategory("load");
            metaData.set(metaDataId, adListener.getPlacementId());
            metaData.commit();
            // Before the SDK is initialized only the metadata is committed, and the listener is
            // not registered here.
            if (UnityAds.isInitialized()) {
                // Another live listener for the placement is reported as INTERNAL_ERROR. The
                // caller's own or a cleared entry is replaced instead.
                PlacementAdListener registered = adListeners.containsKey(adListener.getPlacementId()) ? adListeners.get(adListener.getPlacementId()).get() : null;
                if (registered != null && registered != adListener) {
                    Log.e("UnityAds", "An ad is already loading for placement ID: " + adListener.getPlacementId());
                    adListener.onUnityAdsError(UnityAds.UnityAdsError.INTERNAL_ERROR, adListener.getPlacementId());
                } else {
                    adListeners.put(adListener.getPlacementId(), new WeakReference<>(adListener));
                    // If the ad is already ready, the callback is called directly, because a ready
                    // event forwarded before this registration would not have reached this
                    // listener.
                    if (UnityAds.isReady(adListener.getPlacementId())) {
                        adListener.onUnityAdsReady(adListener.getPlacementId());
                    }

                }
            }
        }
    }

    /**
     * The listener is replaced before the readiness check, so it takes over start, click and
     * finish events even when nothing is shown.
     */
    public static void show(PlacementAdListener adListener, Activity activity) {
        currentListener = new WeakReference<>(adListener);
        if (UnityAds.isReady(adListener.getPlacementId())) {
            MediationMetaData metaData = new MediationMetaData(activity);
            metaData.setOrdinal(++showOrdinal);
            metaData.commit();
            UnityAds.show(activity, adListener.getPlacementId());
        } else {
            // An unready placement shows nothing and calls no listener; only the missed impression
            // ordinal is reported.
            MediationMetaData metaData  = new MediationMetaData(activity);
            metaData.setMissedImpressionOrdinal(++missedImpressionOrdinal);
            metaData.commit();
        }

    }

    // Forwards Unity Ads callbacks to the listener registered for the placement or to the one currently showing
    private static final class UnityListenerProxy implements IUnityAdsExtendedListener {
        /**
         * Readiness goes to the listener registered for the placement, not to the one being shown.
         */
        @Override
        public void onUnityAdsReady(String placementId) {
            if (adListeners.containsKey(placementId)) {
                PlacementAdListener adListener = adListeners.get(placementId).get();
                if (adListener != null) {
                    adListener.onUnityAdsReady(placementId);
                }
            }

        }

        @Override
        public void onUnityAdsStart(String placementId) {
            if (currentListener != null) {
                PlacementAdListener adListener = currentListener.get();
                if (adListener != null) {
                    adListener.onUnityAdsStart(placementId);
                }
            }

        }

        @Override
        public void onUnityAdsClick(String placementId) {
            if (currentListener != null) {
                PlacementAdListener adListener = currentListener.get();
                if (adListener != null) {
                    adListener.onUnityAdsClick(placementId);
                }
            }

        }

        /**
         * State changes are ignored and not forwarded to any listener.
         */
        @Override
        public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            if (currentListener != null) {
                PlacementAdListener adListener = currentListener.get();
                if (adListener != null) {
                    adListener.onUnityAdsFinish(placementId, finishState);
                    // The entry is removed only while the shown listener is alive, so a finish
                    // arriving after it was collected leaves the registration in place.
                    adListeners.remove(placementId);
                }
            }

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError,String placementId) {
            if (adListeners.containsKey(placementId)) {
                PlacementAdListener adListener = adListeners.get(placementId).get();
                if (adListener != null) {
                    adListener.onUnityAdsError(unityAdsError, placementId);
                }
            }

            // Removed on every error, even when no listener was found. The placement must then be
            // registered again before readiness reaches a listener.
            adListeners.remove(placementId);
        }
    }
}
