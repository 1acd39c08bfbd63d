package app.main;

import I0.f_2;

public final class MainApp extends f_2 {
    public static volatile MainApp instance;
    public static final MainExecutor mainExecutor = new MainExecutor();
    public final AppExecutors executors = new AppExecutors();

    public MainApp() {
        super(0);
    }

    /**
     * Double-checked locking; the volatile field lets other threads see the instance only after it
     * is fully built.
     */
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
