// Stand-in for AdMob's AdListener (the SDK is not rebuilt here).
package listeners;

public abstract class AdEventListener {
    public void onClosed() {
    }

    public void onFailedToLoad(LoadError error) {
    }

    public void onImpression() {
    }

    public void onLoaded() {
    }

    public void onOpened() {
    }

    public void onClicked() {
    }
}
