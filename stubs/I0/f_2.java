// Stand-in for AdMob's full-screen content callback (the SDK is not rebuilt here).
package I0;

import admob.AdError;

public abstract class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    /** Failed to show. */
    public void v(AdError adError) {
    }

    /** Showed. */
    public void y() {
    }

    /** Dismissed. */
    public void p() {
    }

    /** Impression. */
    public void w() {
    }

    /** Clicked. */
    public void g() {
    }
}
