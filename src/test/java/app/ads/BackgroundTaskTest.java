/*
 * Runs BackgroundTask directly on the test thread in three of its modes, each built with a
 * different target: a view host, a tagging interface and an event emitter. The reported helper
 * checks the Ads log tag for an entry whose message is the given method name. That entry is how
 * the tests see that a caught failure was logged.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.E7;
import com.google.android.gms.internal.ads.mt;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import tagging.TaggingInterface;
import wrapping.WrappedObject;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    static boolean reported(String method) {
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(item -> method.equals(item.msg));
    }

    @Test
    public void mode0AddsTheUnwrappedViewToTheContainer() {
        AdViewHost host = new AdViewHost(new FrameLayout(RuntimeEnvironment.getApplication()), null, null);
        View view = new View(RuntimeEnvironment.getApplication());
        // Mode 0 is given a WrappedObject around the view, and the test expects that exact view,
        // unwrapped, as the container's first child.
        new BackgroundTask(host, 0, new WrappedObject(view)).run();
        assertSame(view, host.container.getChildAt(0));
    }

    @Test
    public void mode1RecordsTheClickThroughTheSignalsOrPlainWhenTheyThrow() {
        TaggingInterface tagging = new TaggingInterface();
        // The first run uses signals that append ms=1, so the recorded URL gains that query.
        tagging.clickSignals = (uri, context, view, activity) -> uri.buildUpon().appendQueryParameter("ms", "1").build();
        new BackgroundTask(tagging, 1, "https://ad.test/click").run();
        // These signals throw instead, and the click is still recorded with the URL as given.
        tagging.clickSignals = (uri, context, view, activity) -> {
            throw new E7();
        };
        new BackgroundTask(tagging, 1, "https://ad.test/click").run();
        assertEquals(Arrays.asList("https://ad.test/click?ms=1", "https://ad.test/click"), tagging.clickReporter.urls);
        assertTrue(reported("TaggingLibraryJsInterface.recordClick"));
    }

    @Test
    public void mode5KeepsTheEmittersErrorInside() {
        // The Error thrown by the listener must not escape run(), or the test would fail; it is
        // expected in the log instead.
        new BackgroundTask((mt) event -> {
            throw new Error("emitter");
        }, 5, "event").run();
        assertTrue(reported("EventEmitter.notify"));
    }
}
