// Stand-in for Remote Config's step that activates a successful fetch.
package config;

import tasks.SuccessContinuation;
import tasks.TaskHandle;

public final class ActivateContinuation implements SuccessContinuation<Object, Boolean> {
    public final RemoteConfigManager remoteConfig;

    public ActivateContinuation(RemoteConfigManager remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public TaskHandle<Boolean> then(Object fetched) {
        return remoteConfig.activate();
    }
}
