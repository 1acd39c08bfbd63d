/*
 * Handles a tap on a list row by opening WebViewActivity with the item title under "key". Taps on
 * rows whose position plus one is a multiple of four can go through LoadAdsActivity first, which
 * gets the target class name and the interstitial id. That happens only when the network is
 * connected, an interstitial id is stored in AppSettings, and more than 8 seconds have passed
 * since AdTimer.lastAdTime. This class updates that static time, and any code reading AdTimer sees
 * the change.
 */
package app.ads2;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.seltetro.lungs.respiratory.diseases.AdsTemplate.LoadAdsActivity;
import com.seltetro.lungs.respiratory.diseases.MainActivity;
import com.seltetro.lungs.respiratory.diseases.WebViewActivity;

import ads.AdTimer;
import model.ListItem;
import util.AppSettings;
import util.NetworkChecker;

public final class NavigationClickListener
  implements View.OnClickListener
{
  public final ItemAdapter adapter;
  public final int position;
  public final ListItem item;
  
  public NavigationClickListener(ItemAdapter adapter, int position, ListItem item) {
    this.adapter = adapter;
    this.position = position;
    this.item = item;
  }

  @Override
  public final void onClick(View view) 
  {
    ItemAdapter itemAdapter = this.adapter;
    ListItem listItem = this.item;
    // Every fourth item may go through the interstitial ad screen first
    int i = (1 + this.position) % 4;

    // Example: position 3 gives (3 + 1) % 4 == 0 and takes this branch, while position 4 gives 1
    // and opens the web screen directly.
    if (i == 0) 
    {
      MainActivity activity = itemAdapter.activity;
      // The name is passed as a string so LoadAdsActivity can open this screen after the ad; the
      // direct paths turn it back into a class with Class.forName.
      String canonicalName = WebViewActivity.class.getCanonicalName();
      // A null or empty id means no ad unit is set, so the ad screen is skipped.
      String interstitialId = AppSettings.instance.getString("InterstitialMainRecycler");
      String title = listItem.title;
      if (NetworkChecker.isConnected(activity)) {
        if (TextUtils.isEmpty(interstitialId)) {
          try {
            Intent intent = new Intent(activity, Class.forName(canonicalName));
            intent.putExtra("key", title);
            activity.startActivity(intent);
            Log.d("checkSide", "startLoadAdActivity: emty ");
          } catch (Exception e) {
            // The target screen could not be opened; the click is ignored
          }
        } else {
          // Example: a last ad at 10000 ms and a tap at 17000 ms give 7000, which is not above
          // 8000, so the direct path is taken.
          long currentTimeMillis = System.currentTimeMillis();
          // Interstitials are shown at most once every 8 seconds
          if (currentTimeMillis - AdTimer.lastAdTime > 8000L) {
            // Stamped before the ad screen starts, so a second qualifying tap within 8 seconds
            // opens the content directly.
            AdTimer.lastAdTime = currentTimeMillis;
            Intent intent = new Intent(activity, LoadAdsActivity.class);
            intent.putExtra("nextclassname", canonicalName);
            intent.putExtra("interstitialid", interstitialId);
            intent.putExtra("key", title);
            activity.startActivity(intent);
            Log.d("checkSide", "startLoadAdActivity: ads phase ");
          } else {
            try {
              Intent intent = new Intent(activity, Class.forName(canonicalName));
              intent.putExtra("key", title);
              activity.startActivity(intent);
              Log.d("checkSide", "startLoadAdActivity: adsphasin ");
            } catch (Exception e) {
              // The target screen could not be opened; the click is ignored
            }
          }
        }
      } else {
        try {
          Intent intent = new Intent(activity, Class.forName(canonicalName));
          intent.putExtra("key", title);
          activity.startActivity(intent);
          Log.d("checkSide", "startLoadAdActivity: outsied ");
        } catch (Exception e) {
          // The target screen could not be opened; the click is ignored
        }
      }
    } 
    else 
    {
      // Unlike the branches above, this path has no network check and no try block.
      itemAdapter.activity.startActivity(new Intent(
        itemAdapter.activity, WebViewActivity.class).putExtra("key", listItem.title));
    }

  }


}
