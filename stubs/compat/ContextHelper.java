// Stand-in for the SDK's versioned Context helpers (the SDK is not rebuilt here).
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

/**
 * Both nested classes pass every argument, flags included, straight to Context.registerReceiver.
 */
public final class ContextHelper {
	public static final class Api26 {
		public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) {
			context.registerReceiver(receiver, filter, permission, handler, flags);
		}
	}

	public static final class Api33 {
		public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) {
			context.registerReceiver(receiver, filter, permission, handler, flags);
		}
	}
}
