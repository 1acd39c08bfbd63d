/*
 * Reads the next screen's class name and a key from the launching intent, then loads the
 * interstitial whose unit id the intent carries. On success the ad is shown at once with a
 * fullscreen callback bound to this activity. On failure the activity moves straight on and
 * finishes. Both extras are read before the load starts so that either callback can use them.
 */
package com.seltetro.lungs.respiratory.diseases.AdsTemplate;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.seltetro.lungs.respiratory.diseases.R;

import ads.template.FullscreenAdCallback;
import adsdk.AdParams;
import listeners.LoadError;

/**
 * The interstitial screen: shows the ad of the "interstitialid" extra, then starts the screen named
 * by "nextclassname" with the "key" extra. Without an ad it goes on at once.
 */
public class LoadAdsActivity extends AppCompatActivity {
    public InterstitialAd fullscreenAd;
    public String nextActivity;
    public String key;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_ads);
        nextActivity = getIntent().getStringExtra("nextclassname");
        key = getIntent().getStringExtra("key");

        // A malformed or empty id ends in onAdFailedToLoad; AdsTest expects the next screen to
        // start with the key and this activity to be finishing.
        InterstitialAd.load(this, getIntent().getStringExtra("interstitialid"), new AdParams(new AdParams.ParamsBuilder()),
                new InterstitialAd.LoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        fullscreenAd = ad;
                        ad.setFullScreenContentCallback(new FullscreenAdCallback(LoadAdsActivity.this));
                        // The ad is shown on this activity right after loading, and the activity
                        // is not finished on this path.
                        ad.show(LoadAdsActivity.this);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadError error) {
                        try {
                            // If the class can't be found, the error is only printed and finish()
                            // still runs below.
                            startNextActivity(LoadAdsActivity.this, nextActivity);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                        finish();
                    }
                });
    }

    /**
     * Class.forName needs a fully qualified class name. Only the key extra is copied onto the new
     * intent; the interstitial id and the class name are not passed on.
     */
    public static void startNextActivity(LoadAdsActivity activity, String className) throws ClassNotFoundException {
        Intent intent = new Intent(activity, Class.forName(className));
        intent.putExtra("key", activity.key);
        activity.startActivity(intent);
    }
}
