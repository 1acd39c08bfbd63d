// Stand-in for AdMob's holder of shared client services (the SDK is not rebuilt here).
package services;

public final class AdServices {
    public static final AdServices instance = new AdServices();
}
