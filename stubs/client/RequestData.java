// Stand-in for AdMob's ad request data, built from a request builder's data.
package client;

import android.os.Bundle;

public class RequestData {
    public final Bundle data;

    public RequestData(Bundle data) {
        this.data = data;
    }
}
