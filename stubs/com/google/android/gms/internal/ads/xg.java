// Stand-in for the ad SDK's JavaScript engine load callback.
package com.google.android.gms.internal.ads;

public interface xg {
    void c();

    void d(String method, Throwable error);
}
