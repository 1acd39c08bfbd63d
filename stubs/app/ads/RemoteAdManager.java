// Stand-in for AdMob's remote ad manager of a banner; it holds the unit id.
package app.ads;

public class RemoteAdManager {
    public String adUnitId;

    public RemoteAdInfo getRemoteInfo() {
        return new RemoteAdInfo(adUnitId);
    }
}
