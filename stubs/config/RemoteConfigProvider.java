// Stand-in for Remote Config's component: the app's one default Remote Config.
package config;

import android.content.Context;

public final class RemoteConfigProvider {
    public final RemoteConfigManager remoteConfig;

    public RemoteConfigProvider(Context context) {
        remoteConfig = new RemoteConfigManager(context);
    }

    public RemoteConfigManager getDefault() {
        return remoteConfig;
    }
}
