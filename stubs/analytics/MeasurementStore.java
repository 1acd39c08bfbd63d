// Stand-in for the measurement SDK's SQLite store (the SDK is not rebuilt here).
package analytics;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import base.ServiceComponent;

public class MeasurementStore extends ServiceComponent {
	static final String[] TABLES = {"apps", "events", "events_snapshot", "user_attributes", "conditional_properties", "raw_events",
			"raw_events_metadata", "queue", "audience_filter_values", "main_event_params", "default_event_params", "trigger_uris", "upload_queue"};
	private final SQLiteOpenHelper helper;

	public MeasurementStore(MeasurementHost host) {
		super(host);
		helper = new SQLiteOpenHelper(host.context, "measurement.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				for (String table : TABLES) {
					// Each table gets the same three text columns here, unlike the SDK's store,
					// whose tables have their own schemas.
					db.execSQL("CREATE TABLE " + table + " (app_id TEXT, name TEXT, value TEXT)");
				}
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
	}

	public SQLiteDatabase database() {
		return helper.getWritableDatabase();
	}

	public void reset() {
		SQLiteDatabase db = database();
		for (String table : TABLES) {
			db.delete(table, null, null);
		}
	}
}
