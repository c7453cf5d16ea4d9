// Stand-in for Unity Ads, an ad service that can't be had here: metadata entries under a category, handed to the
// stand-in SDK on commit.
package com.unity3d.ads.metadata;

import android.content.Context;

import com.unity3d.ads.UnityAds;

import java.util.LinkedHashMap;
import java.util.Map;

public class MediationMetaData {
    private final Map<String, Object> entries = new LinkedHashMap<>();
    private String category = "mediation";

    /**
     * Ignores the context, which the real class uses to store committed metadata.
     */
    public MediationMetaData(Context context) {
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void set(String key, Object value) {
        entries.put(key, value);
    }

    public void setName(String name) {
        set("name", name);
    }

    public void setVersion(String version) {
        set("version", version);
    }

    public void setOrdinal(int ordinal) {
        set("ordinal", ordinal);
    }

    public void setMissedImpressionOrdinal(int ordinal) {
        set("missedImpressionOrdinal", ordinal);
    }

    public void commit() {
        UnityAds.commitMetaData(category, entries);
    }
}
