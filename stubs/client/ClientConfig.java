// Stand-in for AdMob's client flag store: a flag reads as its default until set.
package client;

import com.google.android.gms.internal.ads.Flag;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClientConfig {
    public static final ClientConfig shared = new ClientConfig();
    public final Flags flags = new Flags();

    public static class Flags {
        final Map<Flag, Object> values = new ConcurrentHashMap<>();

        public Object get(Flag flag) {
            Object value = values.get(flag);
            return value != null ? value : flag.defaultValue;
        }

        public void set(Flag flag, Object value) {
            values.put(flag, value);
        }
    }
}
