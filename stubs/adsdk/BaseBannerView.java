// Stand-in for AdMob's base banner view (the SDK is not rebuilt here).
package adsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.AdViewHost;
import app.ads.BackgroundTask;
import app.ads.DelegatingAdListener;
import app.ads.RemoteAdManager;
import com.google.android.gms.ads.AdSize;
import listeners.AdEventListener;
import listeners.AdStateController;
import listeners.LoadError;
import wrapping.WrappedObject;

public class BaseBannerView extends FrameLayout {
    public final AdViewHost host;
    public final DelegatingAdListener events;
    public AdSize adSize;
    public AdParams request;

    public BaseBannerView(Context context) {
        super(context);
        host = new AdViewHost(this, new AdStateController(), new RemoteAdManager());
        events = new DelegatingAdListener(host);
    }

    public void setAdUnitId(String adUnitId) {
        host.remoteManager.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return host.remoteManager.adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdEventListener listener) {
        synchronized (events.lock) {
            events.delegate = listener;
        }
    }

    /**
     * Unlike AdMob, which fetches an ad from the network, this stub posts to the main looper and
     * either fails with LoadError.forUnitId or hosts a TextView reading "Ad".
     */
    public void load(AdParams request) {
        this.request = request;
        new Handler(Looper.getMainLooper()).post(() -> {
            LoadError error = LoadError.forUnitId(getAdUnitId());
            if (error != null) {
                events.onFailedToLoad(error);
                return;
            }
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            new BackgroundTask(host, 0, new WrappedObject(ad)).run();
            events.onLoaded();
        });
    }
}
