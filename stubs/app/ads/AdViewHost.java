// Stand-in for AdMob's banner host: the view ads go into, its state and its ad manager.
package app.ads;

import android.view.ViewGroup;

import listeners.AdStateController;

public class AdViewHost {
    public final ViewGroup container;
    public final AdStateController controller;
    public final RemoteAdManager remoteManager;

    public AdViewHost(ViewGroup container, AdStateController controller, RemoteAdManager remoteManager) {
        this.container = container;
        this.controller = controller;
        this.remoteManager = remoteManager;
    }
}
