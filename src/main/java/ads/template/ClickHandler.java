package ads.template;

import android.view.View;

/**
 * Subclasses must supply onClick; everything else comes from h.g_2.
 */
public abstract class ClickHandler extends h.g_2 {

    public abstract void onClick(View v);
}
