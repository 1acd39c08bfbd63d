// Stand-in for AdMob's remote ad manager of a banner; it holds the unit id.
package app.ads;

import android.os.RemoteException;

public class RemoteAdManager {
    public String adUnitId;

    public RemoteAdInfo getRemoteInfo() throws RemoteException {
        return new RemoteAdInfo(adUnitId);
    }
}
