/*
 * Drives the app twice from the Splash screen to MainActivity within one Robolectric application,
 * so the second launch sees whatever state the first one left, such as the AdManager's app-open
 * ad. Each launch waits for Splash to start its next screen, closing any app-open ad that appears
 * along the way. It then prints the visible view tree of each screen as text.
 */
package com.seltetro.lungs.respiratory.diseases;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltetro.lungs.respiratory.diseases.AdsTemplate.MyApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a user would (README's start command): the launcher screen, then each screen
 * it opens, waiting as a user waits, and prints what each one shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    @Test
    public void start() throws Exception {
        for (int launch = 1; launch <= 2; launch++) {
            System.out.println("=== Launch " + launch);
            Activity screen = Robolectric.buildActivity(Splash.class).setup().get();
            print(screen);
            Intent next = null;
            // Up to ten rounds. Each round sleeps 200 ms of real time so work on other threads can
            // progress, then advances the main looper by one simulated second.
            for (int second = 0; second < 10 && next == null; second++) {
                Thread.sleep(200);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
                if (app.adManager.appOpenAd != null && app.adManager.appOpenAd.isShowing()) {
                    System.out.println("[app-open ad shown; the user closes it]");
                    app.adManager.appOpenAd.dismiss();
                    // Idling after the dismissal lets the callbacks it queued run before the next
                    // started activity is checked.
                    shadowOf(Looper.getMainLooper()).idle();
                }
                next = shadowOf(screen).getNextStartedActivity();
            }
            // next is still null here if ten rounds pass without Splash starting a screen.
            screen = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            print(screen);
        }
    }

    private static void print(Activity activity) {
        System.out.println("--- " + activity.getClass().getSimpleName());
        dump(activity.getWindow().getDecorView());
        System.out.println();
    }

    private static void dump(View view) {
        // Anything not VISIBLE, whether GONE or INVISIBLE, is skipped together with its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // RecyclerView and WebView are tested before ViewGroup because both are ViewGroups.
        // Otherwise only a list's attached rows would print, and a WebView's children would be
        // walked instead of its URL being shown.
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // Each position is scrolled to and laid out at 1080 by 1920, so its holder exists
                // before it is looked up.
                list.scrollToPosition(i);
                for (int pass = 0; pass < 2; pass++) {
                    // The second pass shows what an ad row has loaded in the meantime.
                    list.measure(0, 0);
                    list.layout(0, 0, 1080, 1920);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                System.out.print("  row " + i + ":");
                dump(holder.itemView);
                System.out.println();
            }
        } else if (view instanceof TextView) {
            System.out.print(" [" + ((TextView) view).getText() + "]");
        } else if (view instanceof WebView) {
            System.out.print(" [page " + shadowOf((WebView) view).getLastLoadedUrl() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
