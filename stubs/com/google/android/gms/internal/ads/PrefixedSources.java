// Stand-in for the ad SDK's prefixed source settings.
package com.google.android.gms.internal.ads;

public final class PrefixedSources {
    public static int defaultFlags;
}
