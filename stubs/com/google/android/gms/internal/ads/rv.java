// Stand-in for the ad SDK's receiver callback.
package com.google.android.gms.internal.ads;

public interface rv {
}
