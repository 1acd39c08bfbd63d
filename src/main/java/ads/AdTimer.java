/*
 * Holds one shared timestamp, which reads zero until something assigns it.
 */
package ads;

/**
 * When the last interstitial was started, in milliseconds since the epoch.
 */
public final class AdTimer {
    public static long lastAdTime;
}
