// Stand-in for the measurement SDK's flags, at their defaults (the SDK is not rebuilt here).
package analytics;

public final class Flags {
	public static final Flag monitorInterval = new Flag(3600000L);
	public static final Flag skipAdMobId = new Flag(false);
	public static final Flag batchReceiver = new Flag(false);
	public static final Flag triggerFetch = new Flag(false);
	public static final Flag bootDelaySeconds = new Flag(30);
	public static final Flag triggerJobDelay = new Flag(1000L);
}
