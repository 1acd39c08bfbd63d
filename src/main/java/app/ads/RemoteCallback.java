/*
 * Binder interface (IInterface) declaring one no-argument callback, notifyDone.
 */
package app.ads;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {

	void notifyDone();
}
