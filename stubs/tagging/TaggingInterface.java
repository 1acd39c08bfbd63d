// Stand-in for the ad SDK's tagging JavaScript interface.
package tagging;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.RH;

public class TaggingInterface {
    public Context context;
    public View view;
    public RH clickSignals;
    public RH alternateClickSignals;
    public final ClickReporter clickReporter = new ClickReporter();
}
