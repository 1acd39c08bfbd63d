// Stand-in for the measurement SDK's client-types request to its service (the SDK is not rebuilt
// here).
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

import analytics.AppInfo;
import analytics.ClientTypeList;
import analytics.ServiceConnector;

public class l20 implements Runnable {
	public final ServiceConnector connector;
	public final AtomicReference<Object> result;
	public final AppInfo appInfo;
	public final ClientTypeList clientTypes;
	public final int kind;

	public l20(ServiceConnector connector, AtomicReference<Object> result, AppInfo appInfo, ClientTypeList clientTypes, int kind) {
		this.connector = connector;
		this.result = result;
		this.appInfo = appInfo;
		this.clientTypes = clientTypes;
		this.kind = kind;
	}

	// No service answers here: the waiter is woken with the reference as it was.
	@Override
	public void run() {
		synchronized (result) {
			result.notifyAll();
		}
	}
}
