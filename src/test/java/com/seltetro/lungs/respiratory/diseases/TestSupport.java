/*
 * Helpers the tests share: start builds and resumes an activity and then drains the main looper,
 * offline removes the active network, row lays out a list so one of its rows can be clicked, and
 * next takes the intent an activity started.
 */
package com.seltetro.lungs.respiratory.diseases;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starting screens, the network switch and list taps, shared by the tests.
 */
final class TestSupport {

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() carries the activity through create, start and resume; the idle() after it runs
        // whatever those steps posted.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the app reads the device as having no connection, and that
        // lasts until the test ends.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(0, 0);
        // A fixed 1080 by 1920 layout binds the rows on screen; without a layout
        // findViewHolderForAdapterPosition finds no holder, and reading its itemView throws a
        // NullPointerException.
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent next(Activity activity) {
        // Each call removes the intent it returns and gives null once none is left, which is what
        // the null assertions rely on.
        return shadowOf(activity).getNextStartedActivity();
    }
}
