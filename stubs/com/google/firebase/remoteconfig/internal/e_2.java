// Stand-in for Remote Config's fetch metadata, kept in SharedPreferences.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class e_2 {
    public final SharedPreferences a;

    public e_2(SharedPreferences a) {
        this.a = a;
    }
}
