/*
 * Checks that ExistsCheck, the class the host loads by name, takes its settings from the app and
 * from the host's AdSourceConfig. setGameId writes an int into the test app's manifest meta-data.
 * init is then expected to copy that value as a string into the static PlatformUtil.gameId,
 * together with test mode and the shared handler. PlatformUtil holds static state, so the second
 * test presets gameId and checks that an app with no meta-data leaves it unchanged and logs an
 * error.
 */
package com.zero.unitylibrary.check;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.zero.common.bean.AdSourceConfig;
import com.zero.common.interfacz.IBaseAdSummary;
import com.zero.unitylibrary.excuter.UnityRewardedVideo;
import com.zero.unitylibrary.util.PlatformUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExistsCheckTest {

    /** Gives the test application the GAME_ID meta-data, as an app's manifest does. */
    public static void setGameId(Context app, int gameId) {
        Bundle metaData = new Bundle();
        metaData.putInt("com.transsion.ad.unity.GAME_ID", gameId);
        // Edits the installed package's ApplicationInfo in place, so the source's later read of
        // the app's meta-data sees this bundle.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
    }

    @Test
    public void hostRegistersTheSourceAndItReadsGameIdTestModeAndHandler() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        setGameId(app, 1234567);
        AdSourceConfig.handler = new Handler(Looper.getMainLooper());
        AdSourceConfig config = new AdSourceConfig();
        config.testDevice = true;

        // Made by name through the public no-argument constructor, as the host does.
        IBaseAdSummary source = (IBaseAdSummary) Class.forName("com.zero.unitylibrary.check.ExistsCheck").getDeclaredConstructor().newInstance();
        source.init(app, config);

        assertEquals("1234567", PlatformUtil.gameId);
        assertTrue(PlatformUtil.testMode);
        // The source must keep the very Handler instance given to AdSourceConfig, not a new one.
        assertSame(AdSourceConfig.handler, PlatformUtil.handler);
        assertTrue(source.checkExist());
        assertEquals(9, source.getAdSource());
        assertEquals(UnityRewardedVideo.class, source.getRewardedClass());
        assertNull(source.getBannerClass());
        assertNull(source.getInterClass());
        assertNull(source.getNativeClass());
        assertNull(source.getNativeViewHolderClass());
        assertNull(source.getSplashClass());
        assertNull(source.getEntiretyClass());
    }

    @Test
    public void anAppWithoutMetaDataKeepsTheEarlierGameId() {
        // Preset to a value no meta-data supplies here, so that keeping it can be told apart from
        // a fresh read.
        PlatformUtil.gameId = "42";

        // No setGameId call before this init, so the application carries no meta-data at all.
        new ExistsCheck().init(RuntimeEnvironment.getApplication(), new AdSourceConfig());

        assertEquals("42", PlatformUtil.gameId);
        assertTrue(ShadowLog.getLogsForTag("UnityRewardedVideo").stream().anyMatch(l -> l.msg.equals("game id is invalid")));
    }
}
