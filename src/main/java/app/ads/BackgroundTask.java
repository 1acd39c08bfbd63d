/*
 * Runnable that carries one deferred job: mode picks a branch of run(), and target and payload are
 * cast to whatever types that branch expects, so a mismatched pairing only fails as a
 * ClassCastException when run() executes. The branches add a view to an ad container, rewrite and
 * report a click URL, decide whether fetched page content is queued, create and load a JavaScript
 * engine web view with a timeout, forward events to listeners, and start a bundle fetch or clear a
 * conditional property in measurement. Runs share no state with each other.
 */
package app.ads;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import client.ClientConfig;

import com.google.android.gms.internal.ads.Dm;
import com.google.android.gms.internal.ads.E7;
import com.google.android.gms.internal.ads.Kl;
import com.google.android.gms.internal.ads.Lu;
import com.google.android.gms.internal.ads.O8;
import com.google.android.gms.internal.ads.RH;
import com.google.android.gms.internal.ads.Rb;
import com.google.android.gms.internal.ads.Sb;
import com.google.android.gms.internal.ads.Vb;
import com.google.android.gms.internal.ads.bc;
import com.google.android.gms.internal.ads.f9;
import com.google.android.gms.internal.ads.g9;
import com.google.android.gms.internal.ads.i9;
import com.google.android.gms.internal.ads.ig;
import com.google.android.gms.internal.ads.kg;
import com.google.android.gms.internal.ads.l9;
import com.google.android.gms.internal.ads.mg;
import com.google.android.gms.internal.ads.mt;
import com.google.android.gms.internal.ads.o9;
import com.google.android.gms.internal.ads.og;
import com.google.android.gms.internal.ads.p9;
import com.google.android.gms.internal.ads.qg;
import com.google.android.gms.internal.ads.rg;
import com.google.android.gms.internal.ads.rv;
import com.google.android.gms.internal.ads.tg;
import com.google.android.gms.internal.ads.wv;
import com.google.android.gms.internal.ads.xg;
import com.google.android.gms.internal.ads.yg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import analytics.AppInfo;
import measurement.BundleFetchTask;
import analytics.MeasurementUtils;
import measurement.PropertyValue;
import analytics.ServiceConnector;

public final class BackgroundTask implements Runnable {

   /**
    * Values 0 to 8 have their own cases; every other value, including negatives, takes the default
    * conditional-property branch.
    */
   public final int mode;
   public final Object target;
   public final Object payload;

   public BackgroundTask(Object target, int mode, Object payload) {
      this.mode = mode;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void run() {

      switch(mode) {
         case 0: {
            // The wrapped payload is unwrapped to a View and added to the AdViewHost container;
            // Android's addView throws IllegalStateException if that view already has a parent.
            View view = (View) wrapping.WrappedObjects.unwrap((wrapping.WrappedObject) this.payload);
            ((AdViewHost) this.target).container.addView(view);

            return;
         }
         case 1: {

            tagging.TaggingInterface taggingInterface = (tagging.TaggingInterface) this.target;
            String str1 = (String) this.payload;
            Uri uri = Uri.parse(str1);
            try {
               // With flag bc.Nb on and alternateClickSignals set, that rewriter is used; in every
               // other case, including the flag on but no alternate, clickSignals is used.
               Rb clickSignalFlag = bc.Nb;
               if (((Boolean) ClientConfig.shared.flags.get(clickSignalFlag)).booleanValue()) {
                  RH alternateSignals = taggingInterface.alternateClickSignals;
                  if (alternateSignals != null) {
                     uri = alternateSignals.a(uri, taggingInterface.context, taggingInterface.view, null);
                  } else {
                     uri = taggingInterface.clickSignals.a(uri, taggingInterface.context, taggingInterface.view, null);
                  }
               } else {
                  uri = taggingInterface.clickSignals.a(uri, taggingInterface.context, taggingInterface.view, null);
               }
            } catch (E7 e) {
               support.AdLog.warn("Failed to append the click signal to URL: ", e);
               String pkg = "TaggingLibraryJsInterface.recordClick";
               services.AdServices.instance.errorReporter.h(pkg, e);
            }
            taggingInterface.clickReporter.a(uri.toString(), null, null, null);

            return;
         }

         case 2: {
            p9 model = (p9) this.payload;
            View fSments = (View) this.target;
            // Throws NullPointerException at once if payload is null, before any work starts.
            model.getClass();

            try {
               f9 lib = new f9(model.z, model.A, model.B, model.C, model.D, model.E, model.F, model.I);
               l9 fetcher = services.AdServices.instance.contentFetcher;

               Context context = null;
               // fetcher.b is read while holding fetcher.a; when it is null, context stays null
               // and the duplicate-tag check below is skipped.
               synchronized(fetcher.a) {
                  i9 current = fetcher.b;
                  if (current != null) {
                     context = current.v;
                  }
               }

               if(context != null) {
                  String anObject = model.G;
                  // Early exit: if model.G is non-empty and the view's keyed tag, looked up by the
                  // resource id whose name comes from flag bc.c0, equals it, nothing is fetched.
                  // For example G "x" with tag "x" returns here; tag "y" or no tag carries on.
                  if (!TextUtils.isEmpty(anObject)) {
                     Resources res = context.getResources();
                     Vb tagKeyFlag = bc.c0;
                     String s = (String) ClientConfig.shared.flags.get(tagKeyFlag);
                     String pkg = "id";
                     String pkgName = context.getPackageName();
                     int resId = res.getIdentifier(s, pkg, pkgName);
                     Object str;
                     if((str = fSments.getTag(resId)) != null && ((String) str).equals(anObject)) {
                        return;
                     }
                  }
               }

               o9 result = model.a(fSments, lib);
               lib.b();
               // If result.a and result.b are both 0 nothing is queued. A non-zero result.b queues
               // lib straight away; if only result.a is non-zero, lib is queued only when lib.k is
               // non-zero and queue.c does not already contain it. E.g. a=2,b=0,k=0 returns;
               // a=2,b=0,k=4 and absent queues; a=0,b=1 queues.
               if(result.a != 0 || result.b != 0) {
                  if(result.b == 0) {
                     if(lib.k == 0) {
                        return;
                     }

                     g9 queue = model.x;
                     synchronized(queue.a) {
                        if(queue.c.contains(lib)) {
                           return;
                        }
                     }
                  }

                  model.x.a(lib);
               }
            } catch (Exception e) {
               String tr = "Exception in fetchContentOnUIThread";
               support.AdLog.error(tr, e);
               String pkg1 = "ContentFetchTask.fetchContent";
               services.AdServices.instance.errorReporter.h(pkg1, e);
            }

            return;
         }
         case 3: {

            yg factory = (yg)this.target;
            xg callback = (xg)this.payload;
            services.AdServices.instance.clock.getClass();
            // Captured before the web view is created; the same value is handed to og, qg and tg
            // below.
            long startTime = System.currentTimeMillis();
            // One list instance is shared by the og listener and the tg timeout task.
            ArrayList list = new ArrayList();

            mg adWebView;
            try {
               util.DebugLog.trace("loadJavascriptEngine > Before createJavascriptEngine");
               Context engineContext = factory.b;
               support.VersionDetails versionDetails = factory.d;
               adWebView = new mg(engineContext, versionDetails);
               util.DebugLog.trace("loadJavascriptEngine > After createJavascriptEngine");
            } catch (Throwable x) {
               support.AdLog.error("Error creating webview.", x);
               Rb rb = bc.z7;
               if(((Boolean) ClientConfig.shared.flags.get(rb)).booleanValue()) {
                  callback.d("SdkJavascriptFactory.loadJavascriptEngine.createJavascriptEngine", x);
                  return;
               }

               Rb reportFlag = bc.B7;
               if(((Boolean) ClientConfig.shared.flags.get(reportFlag)).booleanValue()) {
                  String method = "SdkJavascriptFactory.loadJavascriptEngine";
                  services.AdServices.instance.errorReporter.g(method, x);
                  callback.c();
                  return;
               }

               String method3 = "SdkJavascriptFactory.loadJavascriptEngine";
               services.AdServices.instance.errorReporter.h(method3, x);
               callback.c();
               return;
            }

            util.DebugLog.trace("loadJavascriptEngine > Before setting new engine loaded listener");
            og loadedListener = new og(startTime, adWebView, callback, factory, list);
            adWebView.u.M().B = new com.google.android.gms.internal.ads.d1_2(1, loadedListener);
            util.DebugLog.trace("loadJavascriptEngine > Before registering GmsgHandler for /jsLoaded");
            adWebView.Z("/jsLoaded", new qg(factory, startTime, callback, adWebView));
            // The holder is passed to rg and then pointed at that same rg, so the handler is
            // reachable through the object it was given.
            util.ListenerHolder holder = new util.ListenerHolder();
            rg reloadHandler = new rg(factory, adWebView, holder);
            holder.listener = reloadHandler;
            util.DebugLog.trace("loadJavascriptEngine > Before registering GmsgHandler for /requestReload");
            adWebView.Z("/requestReload", reloadHandler);
            String path = factory.c;
            util.DebugLog.trace("loadJavascriptEngine > javascriptPath: ".concat(String.valueOf(path)));
            // Checked in this order: a path ending in .js is embedded as a script src in a minimal
            // HTML page, one starting with <html> is loaded as markup via LoadTask, anything else
            // goes to ig unchanged. E.g. engine.js takes the first branch; a null path throws
            // NullPointerException here although the trace above printed null.
            if(path.endsWith(".js")) {
               util.DebugLog.trace("loadJavascriptEngine > Before newEngine.loadJavascript");
               String str5 = "loadJavascript on adWebView from path: ".concat(path);
               util.DebugLog.trace(str5);
               String str00 = "<!DOCTYPE html><html><head><script src=\"" + path + "\"></script></head><body></body></html>";
               kg scriptLoader = new kg(adWebView, 0, str00);
               mg.e(scriptLoader);
               util.DebugLog.trace("loadJavascriptEngine > After newEngine.loadJavascript");
            } else if(path.startsWith("<html>")) {
               util.DebugLog.trace("loadJavascriptEngine > Before newEngine.loadHtml");
               String str6 = "loadHtml on adWebView from html";
               util.DebugLog.trace(str6);
               loaders.LoadTask htmlLoader = new loaders.LoadTask(adWebView, path, 2, false);
               mg.e(htmlLoader);
               util.DebugLog.trace("loadJavascriptEngine > After newEngine.loadHtml");
            } else {
               util.DebugLog.trace("loadJavascriptEngine > Before newEngine.loadHtmlWrapper");
               String str7 = "loadHtmlWrapper on adWebView from path: ".concat(path);
               util.DebugLog.trace(str7);
               ig wrapperLoader = new ig(adWebView, 0, path);
               mg.e(wrapperLoader);
               util.DebugLog.trace("loadJavascriptEngine > After newEngine.loadHtmlWrapper");
            }

            // Posted whichever load path ran; postDelayed takes the flag bc.d value as
            // milliseconds, and tg gets the same start time, view, callback, factory and list as
            // og.
            util.DebugLog.trace("loadJavascriptEngine > Before calling ADMOB_UI_HANDLER.postDelayed");
            Handler handler = util.UiThread.handler;
            tg timeoutTask = new tg(startTime, adWebView, callback, factory, list);
            Sb timeoutFlag = bc.d;
            handler.postDelayed(timeoutTask, ((Integer) ClientConfig.shared.flags.get(timeoutFlag)).intValue());
            return;
         }
         case 4: {
            int unused = Dm.Q;
            HashMap map = (HashMap) this.payload;
            Kl listener = (Kl) this.target;
            listener.b("onGcacheInfoEvent", map);
            return;
         }
         case 5: {

            mt emitter = (mt)this.target;
            Object event = this.payload;

            try {
               // A Throwable from the emitter is reported through errorReporter.g and traced, so
               // it never escapes run().
               emitter.d(event);
            } catch (Throwable e) {
               String str = "EventEmitter.notify";
               services.AdServices.instance.errorReporter.g(str, e);
               util.DebugLog.traceError("Event emitter exception.", e);
            }
            return;
         }
         case 6: {

            // Payload must be both an O8 and an rv; the two-argument constructor stores the rv
            // callback cast to O8 for this branch.
            O8 listener = (O8)this.payload;
            Lu receiver = (Lu)this.target;
            receiver.n((rv)listener);
            return;
         }
         case 7: {

            wv receiver = (wv)this.target;
            Object parma = this.payload;
            receiver.d(parma);
            return;
         }
         case 8: {

            base.ServiceComponent component = (analytics.MeasurementFrontend)this.target;
            analytics.MeasurementPrefs storedState = ((analytics.MeasurementHost) component.host).prefs;
            // Preferences must be non-null before the saved bundle is read; the connector is then
            // asserted to be on its worker and initialized before it builds AppInfo.
            analytics.MeasurementHost.checkNotNull(storedState);
            Bundle bundle = storedState.savedBundle.read();

            ServiceConnector bridge = ((analytics.MeasurementHost) component.host).connector();
            bridge.assertOnWorker();
            bridge.assertInitialized();
            AppInfo metadata = bridge.buildAppInfo(false);
            // Payload must be an AtomicReference; it goes to BundleFetchTask with the stored
            // bundle and AppInfo built with argument false.
            BundleFetchTask fetchTask = new BundleFetchTask(bridge, (AtomicReference)this.payload, metadata, bundle);
            bridge.enqueue(fetchTask);
            return;
         }
         default: {
            // Roles are reversed here: payload is the MeasurementFrontend and target is the Bundle
            // of property parameters, whose name entry must be non-empty.
            analytics.MeasurementFrontend helper = (analytics.MeasurementFrontend)this.payload;
            helper.assertOnWorker();
            helper.assertInitialized();
            Bundle params = (Bundle)this.target;
            String name = params.getString("name");
            checks.Require.notEmpty(name);
            analytics.MeasurementHost host = (analytics.MeasurementHost)helper.host;
            // With measurement disabled the property is left as it is and only an info line is
            // logged.
            if(!host.isEnabled()) {
               analytics.MeasurementLog log = host.log;
               analytics.MeasurementHost.checkInitialized(log);
               log.info.log("Conditional property not cleared since app measurement is disabled");
            } else {
               PropertyValue value = new PropertyValue(0L, null, name, "");
               measurement.EventRecord expiredEvent;
               try {
                  MeasurementUtils eventUtils = host.utils;
                  analytics.MeasurementHost.checkNotNull(eventUtils);
                  params.getString("app_id");
                  // An IllegalArgumentException while building the expired event drops the whole
                  // clear request without logging.
                  expiredEvent = eventUtils.createEvent(params.getString("expired_event_name"), params.getBundle("expired_event_params"), "", params.getLong("creation_timestamp"), true);
               } catch (IllegalArgumentException e) {
                  return;
               }

               // Bundle getters return 0 or false for absent keys, so a missing time_to_live,
               // trigger_timeout or creation_timestamp is sent as 0 and a missing active as false.
               measurement.ConditionalProperty property = new measurement.ConditionalProperty(params.getString("app_id"), "", value, params.getLong("creation_timestamp"), params.getBoolean("active"), params.getString("trigger_event_name"), null, params.getLong("trigger_timeout"), null, params.getLong("time_to_live"), expiredEvent);
               host.connector().sendConditionalProperty(property);
            }
            return;
         }
      }
   }

   /**
    * Fixes mode 6 and stores the rv callback, cast to O8, as payload for that branch.
    */
   public BackgroundTask(Lu receiver, rv callback) {
      this.mode = 6;
      this.target = receiver;
      O8 listener = (O8) callback;
      this.payload = listener;
   }

   /**
    * Like the three-argument constructor but with payload first and target second; the boolean is
    * never read.
    */
   public BackgroundTask(Object payload, Object target, int mode, boolean unused) {
      this.mode = mode;
      this.target = target;
      this.payload = payload;
   }
}
