// Stand-in for the mediation host's own API (the program that loads this plug-in): logs through android.util.Log.
package com.zero.common.utils;

import android.util.Log;

public class AdLogUtil {
    private static final AdLogUtil LOG = new AdLogUtil();

    public static AdLogUtil Log() {
        return LOG;
    }

    public void e(String tag, String message) {
        Log.e(tag, message);
    }
}
