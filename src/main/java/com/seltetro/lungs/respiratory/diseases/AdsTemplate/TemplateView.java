/*
 * A FrameLayout whose only child is a TextView created in the constructor. setNativeAd keeps the
 * ad and writes its headline into that view. setStyles turns the style's four edge values into the
 * frame's padding.
 */
package com.seltetro.lungs.respiratory.diseases.AdsTemplate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.template.TemplateStyles;

/**
 * Shows a native ad: its headline in a plain text view, padded by the given styles.
 */
public final class TemplateView extends FrameLayout {
    public final TextView headlineView;
    public NativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headlineView = new TextView(context);
        addView(headlineView);
    }

    public void setStyles(TemplateStyles styles) {
        // setPadding takes whole pixels, so the casts drop any fraction of the style values.
        setPadding((int) styles.left, (int) styles.top, (int) styles.right, (int) styles.bottom);
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        headlineView.setText(nativeAd.getHeadline());
    }
}
