// Stand-in for the ad SDK's listener of named events.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface Kl {
    void b(String event, Map params);
}
