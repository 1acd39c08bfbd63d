/*
 * Forwards ad lifecycle events with behavior fixed by the constructor used. Mode 0, built from an
 * AdViewHost, passes each event to a replaceable delegate listener read under a private lock, and
 * on load success or failure first refreshes the host controller with remote ad info. Mode 1,
 * built from an ExitDialog, reuses the same fields to hold views and only toggles their visibility
 * on load and failure; its other callbacks do nothing.
 */
package app.ads;

import android.os.RemoteException;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seltetro.lungs.respiratory.diseases.R;

import listeners.AdEventListener;
import listeners.AdStateController;
import listeners.LoadError;
import adhelper.ExitDialog;
import support.AdLog;

public final class DelegatingAdListener extends AdEventListener {

	public final Object owner;
	public final int mode;
	public final Object lock;
	/**
	 * Non-final: in mode 0 it is the target AdEventListener, may be null and is read only inside
	 * synchronized(lock); in mode 1 it holds the shimmer placeholder.
	 */
	public Object delegate;

	public DelegatingAdListener(AdViewHost host) {
		super();
		this.mode = 0;
		this.owner = host;
		this.lock = new Object();
	}

	@Override
	public void onClosed() {
		switch(this.mode) {
			case 0:

				synchronized(this.lock) {
					AdEventListener listener = (AdEventListener)this.delegate;
					if(listener != null) {
						listener.onClosed();
					}

					return;
				}
			default:
		}
	}

	@Override
	public final void onFailedToLoad(LoadError error) {
		switch (this.mode) {
			case 0: {
				AdViewHost host = (AdViewHost)this.owner;
				AdStateController controller = host.controller;
				// Remote info is fetched before the lock is taken; if the manager is absent or the
				// call throws RemoteException, attachRemote receives null.
				RemoteAdManager manager = host.remoteManager;
				RemoteAdInfo info = null;
				if (manager != null) {
					try {
						info = manager.getRemoteInfo();
					} catch (RemoteException e) {
						AdLog.remoteError("#007 Could not call remote method.", e);
					}
				}
				controller.attachRemote(info);
				synchronized(this.lock) {
					AdEventListener listener = (AdEventListener)this.delegate;
					if(listener != null) {
						listener.onFailedToLoad(error);
					}
				}
				return;
			}
			default:
			// Finds the template view in the dialog's root view, then hides both the layout stored
			// in lock and the shimmer stored in delegate.
			ExitDialog fragment = (ExitDialog) this.owner;
			fragment.templateView = fragment.rootView.findViewById(R.id.my_template);
			((RelativeLayout) this.lock).setVisibility(View.GONE);
			((ShimmerFrameLayout) this.delegate).setVisibility(View.GONE);
		}
	}

	@Override
	public void onImpression() {
		switch(this.mode) {
			case 0:

				synchronized(this.lock) {
					AdEventListener listener = (AdEventListener)this.delegate;
					if(listener != null) {
						listener.onImpression();
					}

					return;
				}

			default:
		}
	}

	@Override
	public final void onLoaded() {
		switch (this.mode) {
			case 0: {
				AdViewHost host = (AdViewHost)this.owner;
				AdStateController controller = host.controller;
				RemoteAdManager manager = host.remoteManager;
				RemoteAdInfo info = null;
				if (manager != null) {
					try {
						info = manager.getRemoteInfo();
					} catch (RemoteException e) {
						AdLog.remoteError("#007 Could not call remote method.", e);
					}
				}
				controller.attachRemote(info);
				synchronized(this.lock) {
					AdEventListener listener = (AdEventListener)this.delegate;
					if(listener != null) {
						listener.onLoaded();
					}
				}
				return;
			}
			// Shows the layout and the template view and hides the shimmer.
			default:
			((RelativeLayout) this.lock).setVisibility(View.VISIBLE);
			((ShimmerFrameLayout) this.delegate).setVisibility(View.GONE);
			((ExitDialog) this.owner).templateView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onOpened() {
		switch (this.mode) {
	      case 0:
	         synchronized(this.lock) {
	            AdEventListener listener = (AdEventListener)this.delegate;
	            if (listener != null) {
	               listener.onOpened();
	            }

	            return;
	         }
		}
	}

	@Override
	public void onClicked() {
		switch (this.mode) {
			case 0:

				synchronized(this.lock) {
					AdEventListener listener = (AdEventListener)this.delegate;
					if(listener != null) {
						listener.onClicked();
					}

					return;
				}
			default:
		}
	}

	public DelegatingAdListener(ExitDialog object, RelativeLayout relative, ShimmerFrameLayout shimmer) {
		super();
		this.mode = 1;
		owner = object;
		lock = relative;
		delegate = shimmer;
	}
}
