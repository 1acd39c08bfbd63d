// Stand-in for Remote Config's step that activates a successful fetch.
package b4;

import config.RemoteConfigManager;

import tasks.SuccessContinuation;
import tasks.TaskHandle;

public final class e_2 implements SuccessContinuation<Object, Boolean> {
    public final RemoteConfigManager remoteConfig;

    public e_2(RemoteConfigManager remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public TaskHandle<Boolean> then(Object fetched) {
        return remoteConfig.activate();
    }
}
