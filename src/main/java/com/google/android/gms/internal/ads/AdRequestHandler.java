/*
 * Serves as one adapter object that plays several ad-loading roles, picked by the constructor used
 * and by what is stored in `target` and `payload`. The no-argument constructor makes a settable
 * result with a counter and hooks a state callback to it. The tracking constructor keeps a request
 * and a label, which `deliverResult` and `onFailure` use to ping tracking URLs. The `Context`
 * constructor, or the generic one with kind 2, feeds `createLoader`. Every method casts the two
 * fields to the type it expects, so a method called on an instance built for another role fails
 * with a `ClassCastException`.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import admob.AdError;
import callbacks.ResultHandler;
import client.ClientConfig;
import media.TransferListener;
import services.AdServices;
import support.AdLog;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@Deprecated
public class AdRequestHandler implements ResultHandler, DataSourceFactory, AsyncCallback, RewardedShower {
   /**
    * Holds a different type for each role: a `SettableResult`, the tracking label, a `Context`, a
    * listener binder, an adapter holder or an upstream factory.
    */
   public final Object target;
   /** Selects which of the behaviours below this instance provides. */
   public final int kind;
   /**
    * Second role-specific value: a `TrackingRequest`, `HttpSettings`, a prefix byte array or an
    * `AtomicInteger` counter.
    */
   public final Object payload;

   /**
    * Tracking role, kind 3: the label later goes to the URL builder and the request supplies the
    * pinger, the URLs and the options.
    */
   public AdRequestHandler(TrackingRequest request, String label) {
      this.kind = 3;
      this.target = label;
      this.payload = request;
   }

   @Override
   public SourceProvider getSource() {
      return (SourceProvider)this.payload;
   }

   @Override
   public void handleResult(AdError error) {
      // The error is sent as a parcel to the listener binder; a `RemoteException` is logged and
      // swallowed, so the caller never sees it.
      try {
         ((AdListenerBinder)this.target).onAdLoadFailed(error.toParcel());
      } catch (RemoteException e) {
         AdLog.error("", e);
      }
   }

   @Deprecated
   public void reportEmptyError() {
      Exception error = new Exception();
      SettableResult result;
      (result = (SettableResult)this.target).setException(error);
   }

   @Deprecated
   public void logError(String message, Throwable error) {
      SettableResult result = (SettableResult)this.target;
      // The result is failed first, and the crash report is sent only when the
      // `reportListenerErrors` flag in the shared config is true.
      result.setException(error);
      Flag reportFlag = bc.reportListenerErrors;
      if ((Boolean) ClientConfig.shared.flags.get(reportFlag)) {
         AdServices.instance.crashReporter.report(message, error);
      }

   }

   @Override
   public void showRewardedVideo(boolean immersive, Context context, ShowListener listener) throws ShowException {
      try {
         RewardedAdapter adapter = (RewardedAdapter)((AdapterHolder)this.target).adapter;
         // Immersive mode is set on the adapter before the video is shown.
         adapter.setImmersive(immersive);
         try {
            adapter.delegate.showVideo();
         } catch (Throwable e) {
            // Any throwable from the delegate is wrapped so the outer catch logs it once and
            // rethrows it as a `ShowException` carrying the original cause.
            throw new AdapterException(e);
         }
      } catch (AdapterException e) {
         AdLog.warn("Cannot show rewarded video.", e);
         throw new ShowException(e.getCause());
      }
   }

   @Override
   public void deliverResult(Object obj) {
      String result = (String)obj;
      TrackingRequest request = (TrackingRequest)this.payload;
      UrlPinger pinger = request.pinger;
      List urls = request.getTrackingUrls();
      String label = (String)this.target;
      // The delivered string goes to the URL builder together with the label from `target`, and
      // the URLs are pinged with the request's ping options.
      pinger.ping(request.urlBuilder.buildUrls(request.config, request.response, false, label, result, urls), request.pingOptions);
   }

   @Deprecated
   public void subscribe(SuccessListener successListener, FailureListener failureListener) {
      ListenerCallback callback = new ListenerCallback(successListener, failureListener);
      SettableResult result = (SettableResult)this.target;
      DirectExecutor executor = AdExecutors.direct;
      // With the direct executor, the callback runs on whichever thread completes the result.
      result.addListener(new CallbackRunner(result, 0, callback), executor);
   }

   @Override
   public void onFailure(Throwable error) {
      TrackingRequest request = (TrackingRequest)this.payload;
      UrlPinger pinger = request.pinger;
      List urls = request.getTrackingUrls();
      String label = (String)this.target;
      // Same ping path as `deliverResult`, but with null for the result and for the options; the
      // error itself is not passed on.
      pinger.ping(request.urlBuilder.buildUrls(request.config, request.response, false, label, null, urls), null);
   }

   /**
    * Stores `kind` unchanged; only `createLoader` reads it.
    */
   public AdRequestHandler(Object target, int kind, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public DataSource createLoader() {
      Object target = this.target;
      Object payload = this.payload;
      // Kind 2 builds a prefixed source; every other kind, including 5, takes the HTTP branch.
      switch (this.kind) {
         case 2:
            {
               int flags = PrefixedSources.defaultFlags;
               // A fresh upstream loader is created on each call, and the prefix bytes are read
               // before it; a 4-byte prefix passes a length of 4.
               DataSource upstream = ((DataSourceFactory)target).createLoader();
               byte[] prefix = (byte[])payload;
               ByteArraySource source = new ByteArraySource(prefix);
               int length = prefix.length;
               return new PrefixedDataSource(source, length, upstream);
            }
         default:
            {
               HttpSettings settings = (HttpSettings)payload;
               int connectTimeout = settings.connectTimeoutMs;
               int readTimeout = settings.readTimeoutMs;
               TransferListener listener = settings.transferListener;
               // The HTTP source gets its timeouts and transfer listener from the settings; the
               // wrapper then adds the context.
               HttpSource httpSource = new HttpSource(null, connectTimeout, readTimeout, false, listener);
               Context context = (Context)target;
               return new ContextDataSource(context, httpSource);
            }
      }
   }

   public AdRequestHandler() {
      this.kind = 0;
      this.target = new SettableResult();
      this.payload = new AtomicInteger(0);
      // Registers a `StateCallback` on this instance's own result, so it runs once that result
      // completes.
      StateCallback callback = new StateCallback(2, this);
      DirectExecutor executor = AdExecutors.direct;
      SettableResult result = (SettableResult)this.target;
      result.addListener(new CallbackRunner(result, 0, callback), executor);
   }

   public AdRequestHandler(Context context) {
      this.kind = 5;
      HttpSettings settings = new HttpSettings();
      // Keeping the application context means the handler does not hold on to a caller's Activity.
      this.target = context.getApplicationContext();
      this.payload = settings;
   }

}
