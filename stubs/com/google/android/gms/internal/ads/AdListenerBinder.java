// Stand-in for the ad SDK's ad listener binder.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public interface AdListenerBinder {
    void onAdLoadFailed(Bundle error) throws RemoteException;
}
