/*
 * Logs a failed consent info request as a warning under the Consent tag; nothing is retried and
 * ads are not started here.
 */
package listeners;

import android.util.Log;

import consent.InfoFailureListener;

public final class ConsentErrorListener implements InfoFailureListener {
    @Override
    public void onConsentInfoFailed(String message) {
        Log.w("Consent", "Consent info request failed: " + message);
    }
}
