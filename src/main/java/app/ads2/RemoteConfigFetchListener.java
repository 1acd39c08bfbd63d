/*
 * Receives the result of the fetch-and-activate chain that SplashConfigCallback starts. On success
 * it puts the fetched AppId into the metadata Bundle that the package manager returns. It then
 * copies eight ad unit ids from the remote config into AppSettings, where other screens read them;
 * NavigationClickListener reads InterstitialMainRecycler. On failure it only shows a short toast.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import tasks.CompletionListener;
import tasks.TaskHandle;
import util.AppSettings;

public final class RemoteConfigFetchListener
  implements CompletionListener<Boolean> 
{
  public final SplashConfigCallback owner;
  
  public RemoteConfigFetchListener(SplashConfigCallback owner) {
    this.owner = owner;
  }
  
  @Override
  public final void onComplete(TaskHandle<Boolean> task) 
  {
    if (task.isSuccessful()) 
    {
      Log.d("check", "Config params updated: " + task.getValue().booleanValue());
      
      try {
        // Without GET_META_DATA, metaData is null.
        ApplicationInfo ai = owner.splash.getPackageManager().getApplicationInfo(owner.splash.getPackageName(), PackageManager.GET_META_DATA);
        Bundle bundle = ai.metaData;
        // If metaData is null this throws NullPointerException, which is caught below, so the
        // AppSettings copies still run.
        bundle.putString("com.google.android.gms.ads.APPLICATION_ID", owner.splash.remoteConfig.a("AppId"));
       }
        catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            // Runs whether or not the metadata step failed; each id is stored under the same key
            // it has in the remote config.
            AppSettings.instance.putString("AppId", owner.splash.remoteConfig.a("AppId"));
            AppSettings.instance.putString("AppOpen", owner.splash.remoteConfig.a("AppOpen"));
            AppSettings.instance.putString("BannerMainScreenCollapse", owner.splash.remoteConfig.a("BannerMainScreenCollapse"));
            AppSettings.instance.putString("NativeMainScreenListing", owner.splash.remoteConfig.a("NativeMainScreenListing"));
            AppSettings.instance.putString("InterstitialMainRecycler", owner.splash.remoteConfig.a("InterstitialMainRecycler"));
            AppSettings.instance.putString("NativeWebView", owner.splash.remoteConfig.a("NativeWebView"));
            AppSettings.instance.putString("BannerWebView", owner.splash.remoteConfig.a("BannerWebView"));
            AppSettings.instance.putString("NativeExit", owner.splash.remoteConfig.a("NativeExit"));

   } else 
    {
      // Values stored by an earlier successful fetch stay in AppSettings.
      Toast.makeText(owner.splash, "Fetch failed", Toast.LENGTH_SHORT).show();
    }
  }
}
