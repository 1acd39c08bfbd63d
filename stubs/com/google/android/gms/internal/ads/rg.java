// Stand-in for the ad SDK's "/requestReload" message handler.
package com.google.android.gms.internal.ads;

import util.ListenerHolder;

public class rg {
    public rg(yg factory, mg engine, ListenerHolder holder) {
    }
}
