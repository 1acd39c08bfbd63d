/*
 * Routes calls from four interfaces to one stored target. Each call casts the target to the type
 * it expects, so a target of another type fails with ClassCastException only when that call is
 * made. The deferred handler stores the provider's value on the target, and onForeground sends the
 * splash screen on to the main screen.
 */
package app.ads2;

import android.util.Log;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.seltetro.lungs.respiratory.diseases.AdsTemplate.MyApplication;
import com.seltetro.lungs.respiratory.diseases.Splash;

// One callback shared by several listener interfaces; the type of the target depends on the interface being called
public final class SplashCallbackAdapter
  implements
          MyApplication.ForegroundListener,
          s1.b_2.a_2, x3.b_2,
          Deferred.DeferredHandler
{
  public final Object target;
  
  public SplashCallbackAdapter(Object target) {
    this.target = target;
  }
  
  @Override
  public void handle(Provider provider) {
    v3.c_2 core = (v3.c_2) target;
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
    }
    
    v3.a_2 handle = (v3.a_2) provider.get();
    core.b.set(handle);
  }

  @Override
  public void onForeground() {
    Splash.navigateToMain(((Splash.SplashCallback) target).splash);
  }

  @Override
  public Object c() {
   return ((r1.c_2) target).d();
  }

  @Override
  public void d(x3.a_2 listener) {
    u3.b_2 state = (u3.b_2) target;

    // Locking the target makes the instanceof check, the add and the forwarding one step for any
    // code that locks the same object.
    synchronized (state) {    
		if (state.b instanceof x3.c_2) {
			state.c.add(listener);
        }
    state.b.d(listener);	    
    }
  }
  
    
}
