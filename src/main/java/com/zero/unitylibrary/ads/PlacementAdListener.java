/*
 * Defines a Unity Ads listener that also reports its own placement ID.
 */
package com.zero.unitylibrary.ads;

import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

public interface PlacementAdListener extends IUnityAdsExtendedListener {
    String getPlacementId();
}
