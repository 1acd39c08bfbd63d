// Stand-in for the measurement SDK's log; it writes to android.util.Log (the SDK is not rebuilt here).
package analytics;

import android.util.Log;

import base.ServiceComponent;

public class MeasurementLog extends ServiceComponent {
	public final LogChannel fault = new LogChannel(Log.ERROR);
	public final LogChannel error = new LogChannel(Log.ERROR);
	public final LogChannel warn = new LogChannel(Log.WARN);
	public final LogChannel notice = new LogChannel(Log.WARN);
	public final LogChannel info = new LogChannel(Log.INFO);
	public final LogChannel debug = new LogChannel(Log.DEBUG);
	public final LogChannel verbose = new LogChannel(Log.VERBOSE);

	public MeasurementLog(MeasurementHost host) {
		super(host);
	}

	public static LoggableId wrapId(String id) {
		return new LoggableId(id);
	}
}
