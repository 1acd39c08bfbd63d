/*
 * Activity that shows one bundled HTML page about a lung disease, chosen by the string extra
 * "key", alongside an optional native ad and banner ad. Each ad unit id is read from AppSettings;
 * an empty id, or no network, hides that ad's container, and otherwise the ad is built and loaded
 * with listeners that are handed its shimmer placeholder and container. The back key and the back
 * button both bring up MainActivity with CLEAR_TOP and SINGLE_TOP and finish this screen.
 */
package com.seltetro.lungs.respiratory.diseases;

import adsdk.AdParams;
import adsdk.BannerView;
import adsdk.BaseBannerView;
import adsdk.BaseParamsBuilder;
import adsdk.NativeLoader;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ads.template.ClickHandler;

import client.ClientConfig;
import client.RequestData;
import client.RequestParcels;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.Sc;
import com.google.android.gms.internal.ads.bc;
import com.seltetro.lungs.respiratory.diseases.AdsTemplate.TemplateView;

import util.AppSettings;
import helpers.BannerAdListener;
import helpers.NativeAdListener;
import helpers.NativeAdLoadedHandler;
import util.NetworkChecker;

import androidx.core.view.ViewCompat;

import jobs.LoadRunnable;

import padding.PaddingInsetsListener;

import support.AdLog;
import support.BackgroundExecutors;

public class WebViewActivity extends ClickHandler {
    public WebView webView;
    public ImageView BackBtn;
    /**
     * Read from the "key" extra; the switch at the end of onCreate matches it to an asset page.
     */
    public String DiseaseName;

    /**
     * Back returns to the MainActivity under this screen, without calling super, and finishes
     * this screen.
     */
    @Override
    public final void onBackPressed() {
        // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity in the task, removing
        // activities above it, instead of stacking a new instance.
        startActivity(new Intent(WebViewActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view);

        View mainView = findViewById(R.id.main);

        PaddingInsetsListener insetsListener = new PaddingInsetsListener();
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);



        this.webView = (WebView) findViewById(R.id.wv_data);
        this.BackBtn = (ImageView) findViewById(R.id.back);

        // Native ad unit id; TextUtils.isEmpty is true for both null and "", and either turns the
        // native section off.
        String nativewebview = AppSettings.instance.getString("NativeWebView");

        TemplateView nativbig = (TemplateView) findViewById(R.id.nativebig);

        ShimmerFrameLayout nativebigShim = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container_nativeBig);

        RelativeLayout nativelinear = (RelativeLayout) findViewById(R.id.nativelinear);

        // Labelled so the background-load branch can break out of the whole block and skip the
        // direct submit further down.
        loadNative:
        if (TextUtils.isEmpty(nativewebview)) {

            nativelinear.setVisibility(View.GONE);
        } else {

            // The container is made visible before the connectivity check, and hidden again in the
            // offline branch.
            nativelinear.setVisibility(View.VISIBLE);

            if (NetworkChecker.isConnected(this)) {

                // The loader is built from this activity and the unit id; the loaded handler is
                // given the template view and shimmer, the listener also gets the container, and
                // both are attached before build().
                NativeLoader.LoaderBuilder loaderBuilder = new NativeLoader.LoaderBuilder(this, nativewebview);

                loaderBuilder.forNative(new NativeAdLoadedHandler(nativbig, nativebigShim));

                loaderBuilder.withListener(new NativeAdListener(nativelinear, nativebigShim, nativbig));

                NativeLoader loader = loaderBuilder.build();

                BaseParamsBuilder paramsBuilder = new AdParams.ParamsBuilder();

                // Request data comes from a fresh ParamsBuilder with nothing set on it.
                RequestData requestData = new RequestData(paramsBuilder.data);

                // The loader's own context is used both for the setup call and for building the
                // request parcels below.
                Context context = loader.context;

                bc.a(context);

                // Loads on a background executor when the flags allow it
                if ((Boolean) Sc.c.c()) {
                    // Only when both checks return true does LoadRunnable, with the loader, the
                    // value 3 and the request data, go to the background executor; in every other
                    // case control falls through to the direct submit.
                    if ((Boolean) ClientConfig.shared.flags.get(bc.Xa)) {
                        BackgroundExecutors.background.execute(new LoadRunnable(loader, 3, requestData));
                        break loadNative;
                    }
                }
                // Direct path: parcels built from the context and request data are submitted to
                // the loader's service; a RemoteException is only logged, and nothing here changes
                // the shimmer or container afterwards.
                try {
                    loader.service.submit(RequestParcels.create(context, requestData));
                } catch (RemoteException e) {
                    AdLog.error("Failed to load ad.", e);
                }
            } else {
                nativelinear.setVisibility(View.GONE);
            }
        }


        // Banner unit id, handled like the native one, except that it also sets the system UI
        // flags: empty keeps the navigation bar visible, non-empty hides it.
        String BannerWebView = AppSettings.instance.getString("BannerWebView");

        FrameLayout BottomBannerID = findViewById(R.id.adView2);

        ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);

        RelativeLayout contentView = (RelativeLayout) findViewById(R.id.banner);

        if (TextUtils.isEmpty(BannerWebView)) {

            contentView.setVisibility(View.GONE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        } else {

            contentView.setVisibility(View.VISIBLE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            if (NetworkChecker.isConnected(this)) {


                BaseBannerView adView = new BannerView(this);
                adView.setAdUnitId(BannerWebView);

                // The frame is emptied before the new BannerView is added, so it holds just this
                // one view.
                BottomBannerID.removeAllViews();
                BottomBannerID.addView(adView);

                // The size is computed from the frame, so it is set after the view is placed in it
                // and before load() is called.
                adView.setAdSize(NetworkChecker.getAdSize(this, BottomBannerID));

                AdParams.ParamsBuilder bannerParams = new AdParams.ParamsBuilder();
                adView.load(new AdParams(bannerParams));

                // The listener is given the shimmer and the frame it was built for.
                adView.setAdListener(new BannerAdListener(shimmerViewContainer, BottomBannerID));

            } else {
                // Offline with an id set, the banner section is hidden, while the navigation bar
                // stays hidden from the flag set above.
                contentView.setVisibility(View.GONE);
            }
        }



        this.BackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WebViewActivity webViewActivity = WebViewActivity.this;

                // Like back, this returns to MainActivity and finishes this screen.
                webViewActivity.startActivity(new Intent(webViewActivity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                webViewActivity.finish();
            }
        });



        this.DiseaseName = getIntent().getStringExtra("key");
        Log.d("clickItem", "onCreate: "+this.DiseaseName );
        webView.getSettings().setLoadsImagesAutomatically(true);
        // Settings are applied before the switch calls loadUrl, so the first page load uses them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // Matching is exact and case-sensitive: "Asthma" loads asthma.html, while "asthma" goes to
        // default and nothing is loaded. Asset file names differ from the keys in case and
        // spacing, so each key is mapped to its file by hand.
        switch (this.DiseaseName) {
            case "Acute Respiratory Distress Syndrome":
                webView.loadUrl("file:///android_asset/acute respiratory distress syndrome.html");
                break;

            case "Chronic Bronchitis":
                webView.loadUrl("file:///android_asset/Chronic Bronchitis.html");
                break;

            case "Bronchiectasis":
                webView.loadUrl("file:///android_asset/bronchiectasis.html");
                break;

            case "Pneumonia":
                webView.loadUrl("file:///android_asset/Pneumonia.html");
                break;

            case "Interstitial lung disease":
                webView.loadUrl("file:///android_asset/interstitial lung disease.html");
                break;

            case "NTM Lung Disease":
                webView.loadUrl("file:///android_asset/NTM lung disease.html");
                break;

            case "Sarcoidosis":
                webView.loadUrl("file:///android_asset/sarcoidosis.html");
                break;

            case "Silicosis":
                webView.loadUrl("file:///android_asset/Silicosis.html");
                break;

            case "Histoplasmosis":
                webView.loadUrl("file:///android_asset/Histoplasmosis.html");
                break;

            case "Cystic Fibrosis":
                webView.loadUrl("file:///android_asset/Cystic fibrosis.html");
                break;

            case "Chronic Obstructive Pulmonary Disease":
                webView.loadUrl("file:///android_asset/Chronic obstructive pulmonary disease.html");
                break;

            case "Chronic Cough":
                webView.loadUrl("file:///android_asset/chronic cough.html");
                break;

            case "Pulmonary Hypertension":
                webView.loadUrl("file:///android_asset/Pulmonary Hypertension.html");
                break;

            case "Cryptogenic Organizing Pneumonia":
                webView.loadUrl("file:///android_asset/cryptogenic organizing pneumonia.html");
                break;

            case "Bronchioles and Alveoli":
                webView.loadUrl("file:///android_asset/Bronchioles and alveoli.html");
                break;

            case "Respiratory Syncytial Virus":
                webView.loadUrl("file:///android_asset/Respiratory Syncytial Virus.html");
                break;

            // This key starts with a lowercase p, so the sender must use exactly that spelling to
            // reach this page.
            case "pulmonary Coccidioidomycosis":
                webView.loadUrl("file:///android_asset/pulmonary coccidioidomycosis.html");
                break;

            case "Flu":
                webView.loadUrl("file:///android_asset/Flu.html");
                break;

            case "LAM":
                webView.loadUrl("file:///android_asset/LAM.html");
                break;

            case "Hypersensitivity Pneumonitis":
                webView.loadUrl("file:///android_asset/Hypersensitivity pneumonitis.html");
                break;

            case "EVALI":
                webView.loadUrl("file:///android_asset/EVALI.html");
                break;

            case "Obstructive Sleep Apnea":
                webView.loadUrl("file:///android_asset/Obstructive sleep apnea.html");
                break;

            case "Emphysema":
                webView.loadUrl("file:///android_asset/Emphysema.html");
                break;

            case "Tuberculosis":
                webView.loadUrl("file:///android_asset/tuberculosis.html");
                break;

            case "Pulmonary Fibrosis":
                webView.loadUrl("file:///android_asset/Pulmonary fibrosis.html");
                break;

            case "Pulmonary Arterial Hypertension":
                webView.loadUrl("file:///android_asset/Pulmonary Arterial  hypertension.html");
                break;

            case "AAT Deficiency":
                webView.loadUrl("file:///android_asset/AAT Deficiency.html");
                break;

            case "Hantavirus Pulmonary Syndrome":
                webView.loadUrl("file:///android_asset/Hantavirus pulmonary syndrome.html");
                break;

            case "Primary Ciliary Dyskinesia":
                webView.loadUrl("file:///android_asset/Primary ciliary dyskinesia.html");
                break;

            case "Thromboembolic Pulmonary Hypertension":
                webView.loadUrl("file:///android_asset/thromboembolic pulmonary hypertension.html");
                break;

            case "Pneumoconiosis":
                webView.loadUrl("file:///android_asset/Pneumoconiosis.html");
                break;

            case "Mesothelioma":
                webView.loadUrl("file:///android_asset/Mesothelioma.html");
                break;

            case "Whooping Cough":
                webView.loadUrl("file:///android_asset/whooping cough.html");
                break;

            case "Lung Cancer":
                webView.loadUrl("file:///android_asset/Lung cancer.html");
                break;

            case "Asthma":
                webView.loadUrl("file:///android_asset/asthma.html");
                break;

            case "Bronchitis":
                webView.loadUrl("file:///android_asset/Bronchitis.html");
                break;


            case "Metapneumovirus":
                webView.loadUrl("file:///android_asset/metapneumovirus.html");
                break;

            // Any name not listed loads no page and shows no error.
            default:
                break;
        }
    }

    /**
     * Left empty; the back button has its own listener set in onCreate.
     */
    @Override
    public void onClick(View view) {}
}
