// Stand-in for the consent SDK's listener for a failed consent info request.
package consent;

public interface InfoFailureListener {
    void onConsentInfoFailed(String message);
}
