// Stand-in for AdMob's holder of shared client services (the SDK is not rebuilt here).
package services;

import com.google.android.gms.internal.ads.l9;

import java.time.Clock;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final ErrorReporter errorReporter = new ErrorReporter();
    public final ErrorReporter crashReporter = new ErrorReporter();
    public final l9 contentFetcher = new l9();
    public final Clock clock = Clock.systemUTC();
}
