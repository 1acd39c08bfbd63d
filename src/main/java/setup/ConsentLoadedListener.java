/*
 * Runs after the consent info updates: shows the form if one is required, then starts ads only
 * when requests are allowed.
 */
package setup;

import android.app.Activity;

import consent.InfoUpdateListener;

/**
 * Shows the consent form when one is required, then starts ads when they may be requested.
 */
public final class ConsentLoadedListener implements InfoUpdateListener {
    public final Activity activity;

    public ConsentLoadedListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated() {
        // ConsentHelper.consent must already be set, because it is dereferenced here with no null
        // check.
        ConsentHelper.consent.showFormIfRequired(() -> {
            if (ConsentHelper.consent.canRequestAds()) {
                ConsentHelper.initAds(activity);
            }
        });
    }
}
