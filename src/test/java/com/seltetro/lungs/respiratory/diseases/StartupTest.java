/*
 * Follows the app from the splash screen. Offline, MainActivity opens after a fixed two-second
 * delay. Online, a remote config fetch stores ad unit ids in AppSettings, which later screens
 * read. When an app-open ad is loaded, it is shown and the main screen waits for it to close. The
 * "remoteconfig.template" system property selects the properties file the fetch reads, and
 * tearDown clears it so no later test sees it.
 */
package com.seltetro.lungs.respiratory.diseases;

import static com.seltetro.lungs.respiratory.diseases.TestSupport.idle;
import static com.seltetro.lungs.respiratory.diseases.TestSupport.next;
import static com.seltetro.lungs.respiratory.diseases.TestSupport.offline;
import static com.seltetro.lungs.respiratory.diseases.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.seltetro.lungs.respiratory.diseases.AdsTemplate.MyApplication;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ads.template.TemplateAdapter;
import adsdk.BaseBannerView;
import util.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @After
    public void tearDown() {
        System.clearProperty("remoteconfig.template");
    }

    private static void waitFor(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Lets the config fetch and activation, run on the config's thread, come back. */
    private static void fetch(Splash splash) throws Exception {
        for (int round = 0; round < 5; round++) {
            // Each round waits for the config executor to reach an empty task, then runs what it
            // posted to the main looper. Repeating this lets chained steps that go back and forth
            // between the two threads complete.
            splash.remoteConfig.executor.submit(() -> { }).get();
            idle();
        }
    }

    @Test
    public void offlineReachesMainAfterTwoSeconds() {
        offline();
        Splash splash = start(Splash.class, null);
        // At 1900 ms nothing has started yet; the extra 100 ms reaches the two-second mark, where
        // MainActivity opens and the splash finishes.
        waitFor(Duration.ofMillis(1900));
        assertNull(next(splash));
        waitFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aPauseAndResumeBeforeTheDelayStillOpensMainOnce() {
        offline();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().pause().resume().get();
        waitFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        // A pause and resume before the delay must not schedule a second launch: after the first
        // intent is taken, none is left.
        assertNull(next(splash));
    }

    @Test
    public void onlineStoresTheTemplateIdsThatTheNextMainScreenShows() throws Exception {
        System.setProperty("remoteconfig.template", "stubs/remote-config-template.properties");
        fetch(start(Splash.class, null));
        assertEquals("ca-app-pub-4812093765120348/2938475610", AppSettings.instance.getString("BannerMainScreenCollapse"));
        assertEquals("ca-app-pub-4812093765120348/7029384756", AppSettings.instance.getString("NativeExit"));

        MainActivity main = start(MainActivity.class, null);
        BaseBannerView banner = (BaseBannerView) ((FrameLayout) main.findViewById(R.id.frm)).getChildAt(0);
        assertEquals("ca-app-pub-4812093765120348/2938475610", banner.getAdUnitId());
        TemplateAdapter rows = (TemplateAdapter) ((RecyclerView) main.findViewById(R.id.listMain)).getAdapter();
        // The listing adapter's config tag is a third id from the same fetched template, so a
        // single fetch supplies every screen.
        assertEquals("ca-app-pub-4812093765120348/3847561029", rows.config.tag);
    }

    @Test
    public void aFetchWithoutATemplateToastsAndStoresNothing() throws Exception {
        fetch(start(Splash.class, null));
        assertEquals("Fetch failed", ShadowToast.getTextOfLatestToast());
        // Without a template the fetch fails with a toast, and the AppOpen key reads back as it
        // does when nothing was ever stored.
        assertEquals("", AppSettings.instance.getString("AppOpen"));
    }

    @Test
    public void theAppOpenAdIsShownAfterEightSecondsAndMainOpensWhenItCloses() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        AppSettings.instance.putString("AppOpen", "ca-app-pub-1234/5678");
        // The app-open ad is loaded before the splash starts, so it is ready when the splash looks
        // for it after eight seconds.
        app.adManager.loadAd(app);
        idle();
        Splash splash = start(Splash.class, null);
        waitFor(Duration.ofSeconds(8));
        assertTrue(app.adManager.appOpenAd.isShowing());
        // The main screen opens only after the ad is dismissed, not while it is still showing.
        assertNull(next(splash));
        app.adManager.appOpenAd.dismiss();
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
    }
}
