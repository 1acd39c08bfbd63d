// Stand-in for the instance-id service that messaging asks for a token when an app has one.
package iid;

import tasks.TaskHandle;

public interface InstanceIdSource {
    TaskHandle<String> fetchToken();
}
