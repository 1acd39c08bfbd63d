// Stand-in for the ad SDK's handler of a load result.
package callbacks;

import admob.AdError;
import com.google.android.gms.internal.ads.SourceProvider;

public interface ResultHandler {
    SourceProvider getSource();

    void handleResult(AdError error);
}
