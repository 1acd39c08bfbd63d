// Stand-in for the consent SDK's entry point: one consent state per application.
package consent;

import android.content.Context;

/**
 * Keeps one static instance, replaced whenever get receives a different application context.
 */
public final class ConsentProvider {
    public static ConsentProvider instance;
    public final Context context;
    public final ConsentState state = new ConsentState();

    public ConsentProvider(Context context) {
        this.context = context;
    }

    public static ConsentProvider get(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new ConsentProvider(app);
        }
        return instance;
    }

    public ConsentState getConsentState() {
        return state;
    }
}
