// Stand-in for Crashlytics' core, which holds the native component once it is available.
package v3;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
