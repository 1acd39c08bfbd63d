// Stand-in for the ad SDK's event service interface.
package app.ads;

public interface AdEventService {
    void sendPrimaryEvent(AdEventData data);

    void sendSecondaryEvent(AdEventData data);
}
