/*
 * Checks that BackgroundTask mode 9, given a conditional property bundle, writes nothing while
 * measurement is disabled. The host is started with MeasurementTask mode 3 first. Both tasks run
 * on the host's worker and are waited on with get(), so each finishes, and any failure surfaces,
 * before the next step.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.DatabaseUtils;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import analytics.InitParams;
import analytics.MeasurementHost;
import app.measurement.MeasurementTask;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackgroundTaskMeasurementTest {
	@Test
	public void disabledMeasurementSendsNoConditionalProperty() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// commit writes synchronously, so the disabled flag is stored before the host reads its
		// preferences.
		context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0).edit().putBoolean("measurement_enabled", false).commit();
		InitParams params = new InitParams(context, "am", 119002L, null);
		MeasurementHost host = new MeasurementHost(params);
		host.scheduler.worker.submit(new MeasurementTask(params, 3, host)).get();
		Bundle property = new Bundle();
		property.putString("app_id", context.getPackageName());
		property.putString("name", "plan");
		// The property names this app and a name and carries no other field.
		host.scheduler.worker.submit(new BackgroundTask(property, 9, host.frontend)).get();
		assertEquals(0, DatabaseUtils.queryNumEntries(host.localStore().database(), "conditional_properties"));
		// The FA log line shows the task reached the disabled check rather than stopping earlier.
		assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(log -> log.msg.equals("Conditional property not cleared since app measurement is disabled")));
	}
}
