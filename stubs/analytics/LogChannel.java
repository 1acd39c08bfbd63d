// Stand-in for one level of the measurement SDK's log (the SDK is not rebuilt here).
package analytics;

import android.util.Log;

public class LogChannel {
	public final int priority;

	public LogChannel(int priority) {
		this.priority = priority;
	}

	public void log(String message) {
		// This prints every message whatever its level, unlike the SDK's log, which prints only
		// when Log.isLoggable allows that level for the FA tag.
		Log.println(priority, "FA", message);
	}

	public void logWithArg(Object arg, String message) {
		log(message + ": " + arg);
	}

	public void logWithArgs(Object arg1, Object arg2, String message) {
		log(message + ": " + arg1 + ", " + arg2);
	}
}
