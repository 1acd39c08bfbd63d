// Stand-in for the Firebase app: one instance, set up by the Application, holding its components.
package registry;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import config.RemoteConfigProvider;

import java.util.HashMap;

public final class AppRegistry {
    public static AppRegistry instance;
    public final HashMap<Class<?>, Object> components = new HashMap<>();

    public static AppRegistry initialize(Context context) {
        instance = new AppRegistry();
        instance.components.put(FirebaseMessaging.class, new FirebaseMessaging(context));
        instance.components.put(RemoteConfigProvider.class, new RemoteConfigProvider(context));
        return instance;
    }

    /**
     * Gives null before initialize, whereas FirebaseApp.getInstance throws IllegalStateException.
     */
    public static AppRegistry getInstance() {
        return instance;
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
