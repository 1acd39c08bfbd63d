// Stand-in for the consent SDK's consent information (no consent server here): the status is
// "not required" unless a caller sets another; the form, when required, is recorded as shown and
// then reports consent as obtained.
package consent;

public final class ConsentState {
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    public final Object lock = new Object();
    public final ConsentWorker worker = new ConsentWorker(this);
    public boolean infoRequested;
    public boolean infoUpdated;
    /**
     * Starts as NOT_REQUIRED, so canRequestAds is true before any request; on a fresh install the
     * UMP SDK reports UNKNOWN (0), for which canRequestAds is false.
     */
    public int status = NOT_REQUIRED;
    public boolean formShown;

    public boolean canRequestAds() {
        return status == NOT_REQUIRED || status == OBTAINED;
    }

    public void showFormIfRequired(Runnable dismissed) {
        if (status == REQUIRED) {
            formShown = true;
            status = OBTAINED;
        }
        dismissed.run();
    }
}
