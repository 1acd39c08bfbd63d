/*
 * A lazily created, process-wide MainApp that owns an AppExecutors. getInstance uses
 * double-checked locking on the volatile field, so concurrent first calls create a single
 * instance.
 */
package app.main;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class MainApp extends FullScreenContentCallback {
    public static volatile MainApp instance;
    public static final MainExecutor mainExecutor = new MainExecutor();
    public final AppExecutors executors = new AppExecutors();

    public MainApp() {
        super(0);
    }

    public static MainApp getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainApp.class) {
            if (instance == null) {
                instance = new MainApp();
            }
        }
        return instance;
    }
}
