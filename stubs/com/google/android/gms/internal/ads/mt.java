// Stand-in for the ad SDK's event emitter.
package com.google.android.gms.internal.ads;

public interface mt {
    void d(Object event);
}
