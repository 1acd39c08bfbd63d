// Stand-in for the ad SDK's provider of a result's source.
package com.google.android.gms.internal.ads;

public interface SourceProvider {
}
