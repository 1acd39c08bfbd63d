// Stand-in for the ad SDK's JavaScript engine factory.
package com.google.android.gms.internal.ads;

import android.content.Context;

import support.VersionDetails;

public class yg {
    public Context b;
    public String c;
    public VersionDetails d;
}
