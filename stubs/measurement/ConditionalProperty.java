// Stand-in for the measurement SDK's conditional user property (the SDK is not rebuilt here).
package measurement;

/**
 * Holds the eleven constructor arguments unchanged in final fields, with no checks and no
 * defaults.
 */
public class ConditionalProperty {
	public final String appId;
	public final String origin;
	public final PropertyValue value;
	public final long creationTimestamp;
	public final boolean active;
	public final String triggerEventName;
	public final EventRecord timedOutEvent;
	public final long triggerTimeout;
	public final EventRecord triggeredEvent;
	public final long timeToLive;
	public final EventRecord expiredEvent;

	public ConditionalProperty(String appId, String origin, PropertyValue value, long creationTimestamp, boolean active, String triggerEventName,
			EventRecord timedOutEvent, long triggerTimeout, EventRecord triggeredEvent, long timeToLive, EventRecord expiredEvent) {
		this.appId = appId;
		this.origin = origin;
		this.value = value;
		this.creationTimestamp = creationTimestamp;
		this.active = active;
		this.triggerEventName = triggerEventName;
		this.timedOutEvent = timedOutEvent;
		this.triggerTimeout = triggerTimeout;
		this.triggeredEvent = triggeredEvent;
		this.timeToLive = timeToLive;
		this.expiredEvent = expiredEvent;
	}
}
