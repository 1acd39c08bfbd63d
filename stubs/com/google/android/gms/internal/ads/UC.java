// Stand-in for the ads SDK's connectivity state (the SDK is not rebuilt here).
package com.google.android.gms.internal.ads;

public class UC {
	public boolean connected;
}
