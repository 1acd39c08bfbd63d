/*
 * Checks that FcmTokenListener, attached to a finished token task, logs under the "FCMToken" tag.
 * It must note that a token arrived without writing the token itself, and it must log the failure
 * together with its cause.
 */
package com.seltetro.lungs.respiratory.diseases;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FcmTokenListenerTest {

    private String logAfter(TaskSource<String> source) {
        source.handle.addCompleteListener(new FcmTokenListener());
        // Completion listeners are delivered through the main looper, so they only run once it is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FCMToken")) {
            // The throwable is appended as text, which gives "null" for entries that have none, so
            // the exception's message can be searched in the same string.
            log.append(item.msg).append(item.throwable).append('\n');
        }
        return log.toString();
    }

    @Test
    public void logsThatATokenCame() {
        TaskSource<String> source = new TaskSource<>();
        source.setValue("a-token");
        String log = logAfter(source);
        assertTrue(log, log.contains("token received") && !log.contains("a-token"));
    }

    @Test
    public void logsTheFailure() {
        TaskSource<String> source = new TaskSource<>();
        source.setError(new IOException("offline"));
        String log = logAfter(source);
        assertTrue(log, log.contains("Fetching FCM registration token failed") && log.contains("offline"));
    }
}
