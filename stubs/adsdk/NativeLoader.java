// Stand-in for AdMob's native ad loader and its builder (the SDK is not rebuilt here).
package adsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import client.RequestData;
import client.RequestParcels;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.ri;
import com.google.android.gms.internal.ads.sd;
import listeners.AdEventListener;
import listeners.LoadError;
import support.AdLog;

public class NativeLoader {
    public final Context context;
    public final Service service;

    public NativeLoader(Context context, Service service) {
        this.context = context;
        this.service = service;
    }

    public void loadAd(AdParams params) {
        try {
            service.submit(RequestParcels.create(context, new RequestData(params.extras)));
        } catch (RemoteException e) {
            AdLog.error("Failed to load ad.", e);
        }
    }

    /** Loads for one unit id and tells the native listener, then the ad listener. */
    public static class Service {
        public final String adUnitId;
        public NativeAd.OnNativeAdLoadedListener nativeListener;
        public AdEventListener listener;
        public sd nativeOptions;
        public RequestParcels request;

        public Service(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public void setNativeOptions(sd options) throws RemoteException {
            this.nativeOptions = options;
        }

        /**
         * Unlike AdMob, nothing leaves the device here. On the next main-looper turn, either the
         * listener gets the error from LoadError.forUnitId, or the native listener gets an ad
         * built from the unit id and the ad listener then hears onLoaded.
         */
        public void submit(RequestParcels request) throws RemoteException {
            this.request = request;
            new Handler(Looper.getMainLooper()).post(() -> {
                LoadError error = LoadError.forUnitId(adUnitId);
                if (error != null) {
                    listener.onFailedToLoad(error);
                    return;
                }
                nativeListener.onNativeAdLoaded(new ri(adUnitId));
                listener.onLoaded();
            });
        }
    }

    public static class LoaderBuilder {
        public final Context context;
        public final Service service;

        public LoaderBuilder(Context context, String adUnitId) {
            this.context = context;
            this.service = new Service(adUnitId);
        }

        public LoaderBuilder forNative(NativeAd.OnNativeAdLoadedListener nativeListener) {
            service.nativeListener = nativeListener;
            return this;
        }

        public LoaderBuilder withListener(AdEventListener listener) {
            service.listener = listener;
            return this;
        }

        public NativeLoader build() {
            return new NativeLoader(context, service);
        }
    }
}
