/*
 * A shared Closeable whose close() does nothing, for use where a Closeable is required but nothing
 * needs releasing.
 */
package app.lifecycle;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }
}
