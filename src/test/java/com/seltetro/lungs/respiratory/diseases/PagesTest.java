/*
 * Covers what a tap on a topic opens and the pages themselves: the plain WebViewActivity, the
 * interstitial detour through LoadAdsActivity, the bundled HTML assets, the routes back to
 * MainActivity, the privacy page and the native ad on a page. Taps go through TestSupport.row and
 * next, so every assertion reads the intent the tapped screen started.
 */
package com.seltetro.lungs.respiratory.diseases;

import static com.seltetro.lungs.respiratory.diseases.TestSupport.idle;
import static com.seltetro.lungs.respiratory.diseases.TestSupport.next;
import static com.seltetro.lungs.respiratory.diseases.TestSupport.offline;
import static com.seltetro.lungs.respiratory.diseases.TestSupport.row;
import static com.seltetro.lungs.respiratory.diseases.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seltetro.lungs.respiratory.diseases.AdsTemplate.LoadAdsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.AdTimer;
import model.ListItem;
import util.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * Returns the intent the row's click started; next() consumes it, so a second call sees only
     * later launches.
     */
    private static Intent tap(MainActivity main, int position) {
        row((RecyclerView) main.findViewById(R.id.listMain), position).performClick();
        return next(main);
    }

    private static Intent page(String key) {
        // WebViewActivity reads the topic from the "key" extra, which holds the title, as the tap
        // test shows.
        return new Intent().putExtra("key", key);
    }

    @Test
    public void tapAtPositionZeroOpensThePageWithItsKey() {
        Intent intent = tap(start(MainActivity.class, null), 0);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("AAT Deficiency", intent.getStringExtra("key"));
    }

    @Test
    public void everyFourthTapGoesThroughTheInterstitialAtMostOnceIn8Seconds() {
        AdTimer.lastAdTime = 0;
        AppSettings.instance.putString("InterstitialMainRecycler", "ca-app-pub-1234/5678");
        MainActivity main = start(MainActivity.class, null);
        Intent intent = tap(main, 3);
        assertEquals(LoadAdsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("ca-app-pub-1234/5678", intent.getStringExtra("interstitialid"));

        LoadAdsActivity ads = start(LoadAdsActivity.class, intent);
        assertTrue(ads.fullscreenAd.isShowing());
        // While the interstitial is showing, nothing else is started; the page for row 3,
        // "Bronchiectasis", opens only after it is dismissed.
        assertNull(next(ads));
        ads.fullscreenAd.dismiss();
        Intent after = next(ads);
        assertEquals(WebViewActivity.class.getName(), after.getComponent().getClassName());
        assertEquals("Bronchiectasis", after.getStringExtra("key"));

        // Straight after the ad, row 7 skips it because the last ad was too recent. Row 11 skips
        // it too, although the timer is reset, because there is no network.
        assertEquals(WebViewActivity.class.getName(), tap(main, 7).getComponent().getClassName());
        AdTimer.lastAdTime = 0;
        offline();
        assertEquals(WebViewActivity.class.getName(), tap(main, 11).getComponent().getClassName());
    }

    @Test
    public void everyTitleLoadsABundledPage() throws Exception {
        for (ListItem item : start(MainActivity.class, null).items) {
            WebViewActivity page = start(WebViewActivity.class, page(item.title));
            String url = shadowOf(page.webView).getLastLoadedUrl();
            // The prefix is cut off by length alone, and opening the rest from the assets throws
            // if that file is not bundled, which fails the test.
            page.getAssets().open(url.substring("file:///android_asset/".length())).close();
        }
    }

    @Test
    public void backAndTheBackButtonReturnToMainAndCloseThePage() {
        WebViewActivity page = start(WebViewActivity.class, page("Flu"));
        page.onBackPressed();
        assertReturnsToMain(page);
        page = start(WebViewActivity.class, page("Flu"));
        page.BackBtn.performClick();
        assertReturnsToMain(page);
    }

    private static void assertReturnsToMain(WebViewActivity page) {
        Intent intent = next(page);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The flags must be exactly CLEAR_TOP and SINGLE_TOP together, and the page finishes
        // itself, so no second copy of the main screen piles up.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.getFlags());
        assertTrue(page.isFinishing());
    }

    @Test
    public void privacyPageShowsItsAssetAndCloseOpensMain() {
        PrivacyWeb privacy = start(PrivacyWeb.class, null);
        assertEquals("file:///android_asset/privacypolicy.html", shadowOf(privacy.webView).getLastLoadedUrl());
        privacy.closeButton.performClick();
        assertEquals(MainActivity.class.getName(), next(privacy).getComponent().getClassName());
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void pageNativeAdShowsOnLoadAndHidesOnAMalformedId() {
        AppSettings.instance.putString("NativeWebView", "ca-app-pub-1234/5678");
        WebViewActivity page = start(WebViewActivity.class, page("Flu"));
        // With a well-formed id the native ad loads: its container shows, the shimmer hides, and
        // the headline reads "Ad".
        assertEquals(View.VISIBLE, page.findViewById(R.id.nativelinear).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.shimmer_view_container_nativeBig).getVisibility());
        assertEquals("Ad", ((com.seltetro.lungs.respiratory.diseases.AdsTemplate.TemplateView) page.findViewById(R.id.nativebig)).headlineView.getText().toString());

        AppSettings.instance.putString("NativeWebView", "not-an-ad-unit");
        page = start(WebViewActivity.class, page("Flu"));
        // A malformed id makes the load fail, which hides both the ad container and its shimmer.
        assertEquals(View.GONE, page.findViewById(R.id.nativelinear).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.shimmer_view_container_nativeBig).getVisibility());
    }
}
