// Stand-in for AdMob's response info (the SDK is not rebuilt here).
package app.ads;

public class RemoteAdInfo {
    public final String adUnitId;

    public RemoteAdInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
