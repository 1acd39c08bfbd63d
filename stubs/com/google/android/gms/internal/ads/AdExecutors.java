// Stand-in for the ad SDK's shared executors.
package com.google.android.gms.internal.ads;

public final class AdExecutors {
    public static final DirectExecutor direct = new DirectExecutor();
}
