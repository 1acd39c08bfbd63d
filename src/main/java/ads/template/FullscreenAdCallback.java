/*
 * Responds to full-screen ad events for a LoadAdsActivity and logs each event under the activity's
 * class name. When the ad fails to show or is dismissed, it clears the activity's fullscreenAd
 * field, starts the screen named by activity.nextActivity and closes the activity. The shown,
 * impression and click events only write a debug log line.
 */
package ads.template;

import android.util.Log;

import com.seltetro.lungs.respiratory.diseases.AdsTemplate.LoadAdsActivity;

public final class FullscreenAdCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final LoadAdsActivity activity;

    public FullscreenAdCallback(LoadAdsActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(admob.AdError adError) {
        Log.e("com.seltetro.lungs.respiratory.diseases.AdsTemplate.LoadAdsActivity",
                "Ad failed to show fullscreen content.");
        activity.fullscreenAd = null;
        // A ClassNotFoundException from startNextActivity is only printed. finish() still runs
        // afterwards, so the activity closes even if the next screen could not be started.
        try {
            LoadAdsActivity.startNextActivity(activity, activity.nextActivity);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        activity.finish();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("com.seltetro.lungs.respiratory.diseases.AdsTemplate.LoadAdsActivity", "Ad showed fullscreen content.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("com.seltetro.lungs.respiratory.diseases.AdsTemplate.LoadAdsActivity",
                "Ad dismissed fullscreen content.");
        activity.fullscreenAd = null;
        try {
            LoadAdsActivity.startNextActivity(activity, activity.nextActivity);
            // finish() runs here only when starting the next screen succeeded. On the exception
            // path, finishAffinity below still closes this activity.
            activity.finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Asks for no transition animation, then finishes this activity together with the
        // activities below it in the task that share its affinity.
        activity.overridePendingTransition(0, 0);
        activity.finishAffinity();
    }

    @Override
    public final void onAdImpression() {
        Log.d("com.seltetro.lungs.respiratory.diseases.AdsTemplate.LoadAdsActivity", "Ad recorded an impression.");
    }

    @Override
    public final void onAdClicked() {
        Log.d("com.seltetro.lungs.respiratory.diseases.AdsTemplate.LoadAdsActivity", "Ad was clicked.");
    }
}
