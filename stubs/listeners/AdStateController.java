// Stand-in for AdMob's banner state holder, which keeps the response info of the last load.
package listeners;

import app.ads.RemoteAdInfo;

public class AdStateController {
    public RemoteAdInfo info;

    public void attachRemote(RemoteAdInfo info) {
        this.info = info;
    }
}
