/*
 * Exercises MeasurementTask on a real host worker. Mode 3 is startup: it fills the host's
 * identity, marks the app as opened, and refuses to run twice. Mode 4 is a reset: it removes one
 * app's rows from every table of the local store while leaving other apps' rows.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import analytics.AppInfo;
import analytics.InitParams;
import analytics.ManagerHandle;
import analytics.MeasurementHost;
import analytics.MeasurementManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeasurementTaskTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets its own params and host.
	 */
	private final Context context = RuntimeEnvironment.getApplication();
	private final InitParams params = new InitParams(context, "am", 119002L, null);
	private final MeasurementHost host = new MeasurementHost(params);

	/**
	 * Submits the task to the host's worker and waits; an exception thrown by the task arrives
	 * wrapped in an ExecutionException.
	 */
	private void runOnWorker(Runnable task) throws Exception {
		host.scheduler.worker.submit(task).get();
	}

	@Test
	public void startupFillsIdentityOnceAndMarksOpened() throws Exception {
		runOnWorker(new MeasurementTask(params, 3, host));
		assertEquals(context.getPackageName(), host.identity.packageName);
		assertEquals(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString(), host.identity.appName);
		assertTrue(context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0).getBoolean("has_been_opened", false));
		try {
			// A second startup on the same host must fail, with the message checked below.
			runOnWorker(new MeasurementTask(params, 3, host));
			fail();
		} catch (ExecutionException e) {
			assertEquals("Can't initialize twice", e.getCause().getMessage());
		}
	}

	@Test
	public void resetDeletesOnlyTheGivenAppsRows() throws Exception {
		MeasurementManager manager = new MeasurementManager(host);
		SQLiteDatabase db = host.localStore().database();
		List<String> tables = new ArrayList<>();
		// android_metadata is the table Android adds to each SQLite database, so it is left out of
		// the count.
		try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name != 'android_metadata'", null)) {
			while (cursor.moveToNext()) {
				tables.add(cursor.getString(0));
			}
		}
		assertEquals(13, tables.size());
		for (String table : tables) {
			for (String appId : new String[] {"app.one", "app.two"}) {
				ContentValues values = new ContentValues();
				values.put("app_id", appId);
				// insert returns -1 instead of throwing when a row is rejected, so a table
				// refusing a row with only app_id would show as a count of 0 for app.two below.
				db.insert(table, null, values);
			}
		}
		// Of the 26 rows inserted, two per table, the reset for app.one should remove its 13 rows
		// and leave the 13 rows for app.two.
		runOnWorker(new MeasurementTask(new AppInfo("app.one", false), 4, new ManagerHandle(manager)));
		for (String table : tables) {
			assertEquals(0, DatabaseUtils.queryNumEntries(db, table, "app_id = ?", new String[] {"app.one"}));
			assertEquals(1, DatabaseUtils.queryNumEntries(db, table, "app_id = ?", new String[] {"app.two"}));
		}
	}
}
