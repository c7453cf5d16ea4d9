/*
 * Holds static values that ExistsCheck.init writes and UnityRewardedVideo reads.
 */
package com.zero.unitylibrary.util;

import android.os.Handler;

public class PlatformUtil {
    public static Handler handler;
    public static String gameId;
    public static boolean testMode = false;
}
