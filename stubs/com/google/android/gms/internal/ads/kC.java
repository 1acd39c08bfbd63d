// Stand-in for the ads SDK's connectivity receiver (the SDK is not rebuilt here).
package com.google.android.gms.internal.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

public class kC extends BroadcastReceiver {
	public final UC a;

	public kC(UC a) {
		this.a = a;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		a.connected = !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
	}
}
