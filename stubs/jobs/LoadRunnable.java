// Stand-in for AdMob's loader task; mode 3 submits the request on the loader's service.
package jobs;

import adsdk.NativeLoader;
import android.os.RemoteException;
import client.RequestData;
import client.RequestParcels;
import support.AdLog;

/**
 * Only mode 3 acts: it submits the request and logs a RemoteException.
 */
public final class LoadRunnable implements Runnable {
    public final NativeLoader loader;
    public final int mode;
    public final RequestData request;

    public LoadRunnable(NativeLoader loader, int mode, RequestData request) {
        this.loader = loader;
        this.mode = mode;
        this.request = request;
    }

    @Override
    public void run() {
        if (mode == 3) {
            try {
                loader.service.submit(RequestParcels.create(loader.context, request));
            } catch (RemoteException e) {
                AdLog.error("Failed to load ad.", e);
            }
        }
    }
}
