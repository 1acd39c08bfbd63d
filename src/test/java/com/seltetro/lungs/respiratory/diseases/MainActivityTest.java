/*
 * Drives the main screen under Robolectric: the topic list and its rows, the search filter, the
 * navigation drawer, the exit dialog on back, the banner and native ads that depend on a stored
 * unit id and a network, and the padding for the system bars. Ad ids are written into
 * AppSettings.instance before a fresh MainActivity is started, because the screen reads them while
 * it is being created.
 */
package com.seltetro.lungs.respiratory.diseases;

import static com.seltetro.lungs.respiratory.diseases.TestSupport.idle;
import static com.seltetro.lungs.respiratory.diseases.TestSupport.offline;
import static com.seltetro.lungs.respiratory.diseases.TestSupport.row;
import static com.seltetro.lungs.respiratory.diseases.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adhelper.ExitDialog;
import ads.template.TemplateAdapter;
import adsdk.BaseBannerView;
import model.ListItem;
import util.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsTheTopicsInOrderWithSubtitleAndChevron() {
        MainActivity main = start(MainActivity.class, null);
        RecyclerView list = main.findViewById(R.id.listMain);
        // The list holds 37 topics, from "AAT Deficiency" at index 0 to "Whooping Cough" at index
        // 36.
        assertEquals(37, list.getAdapter().getItemCount());
        assertEquals("AAT Deficiency", main.items.get(0).title);
        assertEquals("Whooping Cough", main.items.get(36).title);
        for (ListItem item : main.items) {
            assertEquals("Click Here For Complete Detail...", item.subtitle);
        }
        View first = row(list, 0);
        assertEquals("AAT Deficiency", ((TextView) first.findViewById(R.id.item_title)).getText().toString());
        // getCreatedFromResId shows which resource the row's image drawable was inflated from.
        assertEquals(R.drawable.ic_chevron_right,
                shadowOf(((ImageView) first.findViewById(R.id.item_image)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void searchFiltersByTitleIgnoringCaseAndBackKeepsTheFilter() {
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.search).performClick();
        assertEquals(View.VISIBLE, main.searchContainer.getVisibility());
        main.searchView.setQuery("PNEUMO", false);
        // "PNEUMO" matches five titles regardless of case, and an empty query brings back all 37.
        assertEquals(5, main.adapter.getItemCount());
        main.searchView.setQuery("", false);
        assertEquals(37, main.adapter.getItemCount());
        main.searchView.setQuery("asthma", true);
        assertEquals("Asthma", main.adapter.items.get(0).title);
        // Back while the search bar is open only hides the bar; the list stays filtered to the
        // single "Asthma" row.
        main.onBackPressed();
        assertEquals(View.GONE, main.searchContainer.getVisibility());
        assertEquals(1, main.adapter.getItemCount());
    }

    /** Lets the drawer's slide run to its end. */
    private static void settle(DrawerLayout drawer) {
        // Advancing the clock covers the slide animation, computeScroll lets the drawer's drag
        // helper move to its final position, and idle() runs the callbacks that finish the open or
        // close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        idle();
    }

    @Test
    public void toolbarToggleOpensTheDrawerAndAChosenItemClosesItUnchecked() {
        MainActivity main = start(MainActivity.class, null);
        // The navigation toggle has no id to look it up by, so every ImageButton child of the
        // toolbar is clicked.
        for (int i = 0; i < main.toolbar.getChildCount(); i++) {
            if (main.toolbar.getChildAt(i) instanceof ImageButton) {
                main.toolbar.getChildAt(i).performClick();
            }
        }
        settle(main.drawerLayout);
        assertTrue(main.drawerLayout.isDrawerOpen(main.navigationView));
        MenuItem item = main.navigationView.getMenu().getItem(0);
        // The item is checked first, so finding it unchecked afterwards shows that the selection
        // handler cleared it.
        item.setChecked(true);
        main.navigationView.getMenu().performIdentifierAction(item.getItemId(), 0);
        settle(main.drawerLayout);
        assertFalse(item.isChecked());
        assertFalse(main.drawerLayout.isDrawerOpen(main.navigationView));
    }

    @Test
    public void backWithSearchHiddenShowsTheExitDialogWhoseCancelStaysAndExitCloses() {
        MainActivity main = start(MainActivity.class, null);
        main.onBackPressed();
        idle();
        ExitDialog dialog = (ExitDialog) main.getSupportFragmentManager().findFragmentByTag("ActionBottomDialog");
        dialog.rootView.findViewById(R.id.btn_cancel).performClick();
        idle();
        // Cancel removes the dialog fragment and leaves the activity running; a second back brings
        // up a new dialog, whose exit button finishes the screen.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ActionBottomDialog"));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        idle();
        dialog = (ExitDialog) main.getSupportFragmentManager().findFragmentByTag("ActionBottomDialog");
        dialog.rootView.findViewById(R.id.btn_exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void collapsibleBannerFillsFrmOnlyWithAnIdAndANetwork() {
        MainActivity main = start(MainActivity.class, null);
        assertEquals(View.GONE, main.findViewById(R.id.ad_layout).getVisibility());

        // The id stays stored for the rest of the test, so the third launch differs from the
        // second only in having no network.
        AppSettings.instance.putString("BannerMainScreenCollapse", "ca-app-pub-1234/5678");
        main = start(MainActivity.class, null);
        BaseBannerView banner = (BaseBannerView) ((FrameLayout) main.findViewById(R.id.frm)).getChildAt(0);
        assertEquals("ca-app-pub-1234/5678", banner.getAdUnitId());
        assertEquals("bottom", banner.request.extras.getString("collapsible"));
        assertEquals(View.GONE, main.findViewById(R.id.shimmer_container).getVisibility());
        // While the banner shows, the only system UI flag set is the one that hides the navigation
        // bar; offline, no flag is set.
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, main.getWindow().getDecorView().getSystemUiVisibility());

        offline();
        main = start(MainActivity.class, null);
        assertEquals(View.GONE, main.findViewById(R.id.ad_layout).getVisibility());
        assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, main.getWindow().getDecorView().getSystemUiVisibility());
    }

    @Test
    public void nativeRowsNeedTheirIdElseThePlainAdapterStays() {
        MainActivity main = start(MainActivity.class, null);
        RecyclerView list = main.findViewById(R.id.listMain);
        assertSame(main.adapter, list.getAdapter());

        AppSettings.instance.putString("NativeMainScreenListing", "ca-app-pub-1234/5678");
        main = start(MainActivity.class, null);
        list = main.findViewById(R.id.listMain);
        assertTrue(list.getAdapter() instanceof TemplateAdapter);
        // There are 40 rows for 37 topics, so the template adapter adds three ad rows.
        assertEquals(40, list.getAdapter().getItemCount());
    }

    @Test
    public void systemBarsPadTheScreen() {
        MainActivity main = start(MainActivity.class, null);
        View screen = main.findViewById(R.id.main);
        // Insets.of takes left, top, right and bottom, so top 2 and bottom 4 show that the screen
        // is padded by the top and bottom system-bar insets.
        ViewCompat.dispatchApplyWindowInsets(screen, new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(androidx.core.graphics.Insets.of(1, 2, 3, 4)).build());
        assertEquals(2, screen.getPaddingTop());
        assertEquals(4, screen.getPaddingBottom());
    }
}
