/*
 * Runs once per process: creates the shared AppSettings, initialises AppRegistry, then starts the
 * first app-open ad load. AdManager holds at most one loaded ad. showAd either reports the
 * foreground at once when no ad is ready, or shows the ad and reports after it closes. Both paths
 * through showAd start a fresh load, so a later call may find an ad ready.
 */
package com.seltetro.lungs.respiratory.diseases.AdsTemplate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import admob.AdError;
import adsdk.AdParams;
import listeners.LoadError;
import registry.AppRegistry;
import util.AppSettings;

/**
 * Sets up the app's settings and the app-open ad.
 */
public class MyApplication extends Application {
    public AdManager adManager;

    /**
     * Told when the app-open ad is closed, or at once when there is none to show.
     */
    public interface ForegroundListener {
        void onForeground();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before loadAd, which reads AppSettings.instance; in the reverse order loadAd
        // would throw a NullPointerException.
        AppSettings.instance = new AppSettings(this);
        AppRegistry.initialize(this);
        adManager = new AdManager();
        adManager.loadAd(this);
    }

    /**
     * Loads the app-open ad (unit id AppOpen) ahead and shows it when asked.
     */
    public static final class AdManager {
        /**
         * Null until a load succeeds, and null again after the shown ad closes; a failed load
         * leaves it as it was.
         */
        public AppOpenAd appOpenAd;

        public void loadAd(Context context) {
            AppOpenAd.load(context, AppSettings.instance.getString("AppOpen"), new AdParams(new AdParams.ParamsBuilder()),
                    new AppOpenAd.LoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadError error) {
                            // Nothing retries here; the next attempt comes from showAd.
                            Log.d("AppOpenAd", "App open ad failed to load: " + error.message);
                        }
                    });
        }

        public void showAd(final Activity activity, final ForegroundListener listener) {
            // No ad is ready, so the caller proceeds immediately and a load starts for a later
            // call.
            if (appOpenAd == null) {
                listener.onForeground();
                loadAd(activity);
                return;
            }
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback(0) {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Cleared first, so a showAd call made before the reload completes takes the
                    // no-ad path.
                    appOpenAd = null;
                    listener.onForeground();
                    loadAd(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError error) {
                    // A failure to show is handled like a close: the field is cleared, the
                    // listener runs and a reload starts.
                    onAdDismissedFullScreenContent();
                }
            });
            appOpenAd.show(activity);
        }
    }
}
