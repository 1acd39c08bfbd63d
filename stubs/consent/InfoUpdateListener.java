// Stand-in for the consent SDK's listener for an updated consent info.
package consent;

public interface InfoUpdateListener {
    void onConsentInfoUpdated();
}
