package ads.template;

import android.view.View;

/**
 * Subclasses must supply onClick; everything else comes from AppCompatActivity.
 */
public abstract class ClickHandler extends androidx.appcompat.app.AppCompatActivity {

    public abstract void onClick(View v);
}
