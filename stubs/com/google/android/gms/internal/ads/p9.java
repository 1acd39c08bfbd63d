// Stand-in for the ad SDK's content fetch task.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class p9 {
    public g9 x = new g9();
    public int z, A, B, C, D, E, F;
    public boolean I;
    public String G;

    public o9 a(View view, f9 signal) {
        o9 counts = new o9();
        if (view instanceof TextView) {
            signal.text.append(((TextView) view).getText());
            counts.a = 1;
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                counts.a += a(group.getChildAt(i), signal).a;
            }
        }
        return counts;
    }
}
