/*
 * Robolectric tests of the ad flows a user meets: the main list's native ad rows, the interstitial
 * screen and the exit dialog. Each test writes ad unit ids into AppSettings.instance before
 * starting the screen that reads them. Screens and rows are reached through the TestSupport
 * helpers.
 */
package com.seltetro.lungs.respiratory.diseases;

import static com.seltetro.lungs.respiratory.diseases.TestSupport.idle;
import static com.seltetro.lungs.respiratory.diseases.TestSupport.next;
import static com.seltetro.lungs.respiratory.diseases.TestSupport.row;
import static com.seltetro.lungs.respiratory.diseases.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seltetro.lungs.respiratory.diseases.AdsTemplate.LoadAdsActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adhelper.ExitDialog;
import ads.template.TemplateAdapter;
import util.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Asthma is the key LoadAdsActivity must forward to the next screen.
     */
    private static Intent interstitial(String id) {
        return new Intent().putExtra("nextclassname", WebViewActivity.class.getCanonicalName())
                .putExtra("interstitialid", id).putExtra("key", "Asthma");
    }

    @Test
    public void templateAdapterPutsAnAdRowAfterEveryTenTopicsAndShowsItsAd() {
        // Set before MainActivity starts; apply() makes the value readable at once.
        AppSettings.instance.putString("NativeMainScreenListing", "ca-app-pub-1234/5678");
        RecyclerView list = start(MainActivity.class, null).findViewById(R.id.listMain);
        TemplateAdapter adapter = (TemplateAdapter) list.getAdapter();
        assertEquals(40, adapter.getItemCount());
        for (int position = 0; position < 40; position++) {
            // Ten topics, then an ad row: topics at 0 to 9, an ad at 10, topics at 11 to 20, an ad
            // at 21, topics at 22 to 31, an ad at 32, then seven topics at 33 to 39. That makes 37
            // topics and 3 ads in 40 rows.
            boolean ad = position == 10 || position == 21 || position == 32;
            // View type 900 is how the adapter marks an ad row.
            assertEquals(ad, adapter.getItemViewType(position) == 900);
        }
        View adRow = row(list, 10);
        idle();
        TemplateAdapter.TemplateViewHolder holder = (TemplateAdapter.TemplateViewHolder) list.getChildViewHolder(adRow);
        assertTrue(holder.loaded);
        assertEquals("Ad", holder.templateView.headlineView.getText().toString());
    }

    @Test
    public void eachAdRowHidesItsOwnShimmerAfterThreeSecondsWhenItsAdFails() {
        // An id that is not a valid ad unit makes every ad row's load fail.
        AppSettings.instance.putString("NativeMainScreenListing", "not-an-ad-unit");
        RecyclerView list = start(MainActivity.class, null).findViewById(R.id.listMain);
        View first = row(list, 10).findViewById(R.id.shimmer_view_container);
        View second = row(list, 21).findViewById(R.id.shimmer_view_container);
        // Advances the paused main looper's clock by three seconds, running whatever was scheduled
        // up to then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Checking both rows shows that each failing row hides its own shimmer, not just the first
        // one.
        assertEquals(View.GONE, first.getVisibility());
        assertEquals(View.GONE, second.getVisibility());
    }

    @Test
    public void interstitialScreenGoesStraightOnWithAMalformedId() {
        // The malformed id takes the load-failure path: the next screen starts with the forwarded
        // key and this activity finishes.
        LoadAdsActivity ads = start(LoadAdsActivity.class, interstitial("ca-app-pub-x"));
        assertEquals("Asthma", next(ads).getStringExtra("key"));
        assertTrue(ads.isFinishing());
    }

    @Test
    public void exitDialogShowsItsNativeAdOrHidesOnFailure() {
        AppSettings.instance.putString("NativeExit", "ca-app-pub-1234/5678");
        MainActivity main = start(MainActivity.class, null);
        // Back on the main screen opens the ExitDialog under the tag ActionBottomDialog.
        main.onBackPressed();
        idle();
        ExitDialog dialog = (ExitDialog) main.getSupportFragmentManager().findFragmentByTag("ActionBottomDialog");
        assertEquals(View.VISIBLE, dialog.templateView.getVisibility());
        assertEquals("Ad", dialog.templateView.headlineView.getText().toString());
        assertEquals(View.GONE, dialog.rootView.findViewById(R.id.exit_shimmer).getVisibility());

        // An empty id, which is also what an unset key reads as, makes the load fail. A fresh
        // MainActivity is started so that a new dialog reads the changed setting in onCreateView.
        AppSettings.instance.putString("NativeExit", "");
        main = start(MainActivity.class, null);
        main.onBackPressed();
        idle();
        dialog = (ExitDialog) main.getSupportFragmentManager().findFragmentByTag("ActionBottomDialog");
        assertEquals(View.GONE, dialog.rootView.findViewById(R.id.exit_ad_container).getVisibility());
        assertEquals(View.GONE, dialog.rootView.findViewById(R.id.exit_shimmer).getVisibility());
    }
}
