/*
 * Runs the home screen: a searchable, drawer-based list of 37 respiratory conditions with optional
 * ads. `onCreate` first starts an asynchronous consent request and an info fetch, then sets up
 * search, the bottom banner, the drawer and the list. The list can be wrapped in a native-ad
 * template adapter. The query callbacks filter the unchanged `items` list by a case-insensitive
 * title match and swap the result into `adapter`, so clearing the query brings back every entry.
 * Back hides search first and otherwise opens the exit dialog, and `onResume` reapplies
 * navigation-bar visibility based on connectivity.
 */
package com.seltetro.lungs.respiratory.diseases;

import padding.PaddingInsetsListener;

import helpers.ListHelper;

import adsdk.AdParams;
import adsdk.BannerView;
import adsdk.BaseBannerView;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.measurement.FailureLogger;
import com.google.android.gms.internal.measurement.ServiceFactory;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

import consent.ConsentProvider;
import consent.ConsentRequestTask;
import consent.ConsentState;
import consent.ConsentWorker;

import listeners.ConsentErrorListener;

import app.ads2.ItemAdapter;
import model.ListItem;

import ads.template.ClickHandler;
import adhelper.ExitDialog;
import ads.template.TemplateAdapter;

import util.AppSettings;
import util.NetworkChecker;
import helpers.BannerAdListener;

import params.RequestParams;

import setup.ConsentHelper;
import setup.ConsentLoadedListener;
import setup.TaskSuccessListener;

import state.AppState;

import tasks.TaskHandle;
import app.main.MainApp;

public class MainActivity extends ClickHandler implements SearchView.OnQueryTextListener, ExitDialog.ClickListener {
   
   public static final int NO_FLAGS;
   public NavigationView navigationView;
   public DrawerLayout drawerLayout;
   public Toolbar toolbar;
   public ImageView searchButton;
   public SearchView searchView;
   /**
    * The full, unfiltered list; search builds new lists from it and never changes it.
    */
   public final ArrayList<ListItem> items = new ArrayList<>();
   /**
    * The search callbacks replace this adapter's items, and this also holds when it is wrapped by
    * the template adapter.
    */
   public ItemAdapter adapter;
   public LinearLayout searchContainer;

   static {
      NO_FLAGS = 0;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.main_activity);

      View main = findViewById(R.id.main);
      ViewCompat.setOnApplyWindowInsetsListener(main, new PaddingInsetsListener());

      {
         RequestParams params = new RequestParams(4);
         // The consent state is stored in `ConsentHelper.consent`, and the `canRequestAds` check
         // below reads it back from there.
         ConsentState consentState = ConsentProvider.get(this).getConsentState();
         ConsentHelper.consent = consentState;
         ConsentLoadedListener successListener = new ConsentLoadedListener(this);
         ConsentErrorListener failureListener = new ConsentErrorListener();
         // The flag is written while holding the state's own lock, so it is ordered with other
         // code that synchronizes on that lock.
         synchronized (consentState.lock) {
            consentState.infoRequested = true;
         }
         ConsentWorker worker = consentState.worker;
         ConsentRequestTask requestTask = new ConsentRequestTask(worker, this, params, successListener, failureListener, 0);
         // The request runs on the worker's executor, while `canRequestAds` is checked right away;
         // ads start here only if the present state already allows them, and later results go to
         // `ConsentLoadedListener`.
         worker.executor.execute(requestTask);
         if (ConsentHelper.consent.canRequestAds()) {
            ConsentHelper.initAds(this);
         }
         // The service is kept in `AppState.updateService`; success is handled on
         // `MainApp.mainExecutor` and failure goes to `FailureLogger(3)`.
         TaskHandle infoTask = (AppState.updateService = ServiceFactory.create(this)).fetchInfo();
         TaskSuccessListener taskListener = new TaskSuccessListener(this);
         infoTask.addOnSuccessListener(MainApp.mainExecutor, taskListener);
         infoTask.addOnFailureListener(new FailureLogger(3));
      }
    
      searchContainer = findViewById(R.id.searchContainer);
      drawerLayout = findViewById(R.id.drawer_layout);
      navigationView = findViewById(R.id.nav_view);
      toolbar = findViewById(R.id.toolbar);
      searchButton = findViewById(R.id.search);
      searchView = findViewById(R.id.searchView);
      searchView.setOnQueryTextListener(this);
      
     final String bannerKey = AppSettings.instance.getString("BannerMainScreenCollapse");

   FrameLayout frm = findViewById(R.id.frm);
   ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmer_container);
   RelativeLayout addLayout = findViewById(R.id.ad_layout);

        // A null or empty banner key hides the ad area and shows the navigation bar; a set key
        // hides the navigation bar and loads a banner only when online.
        if (TextUtils.isEmpty(bannerKey)) {
      addLayout.setVisibility(View.GONE);

      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
   } else {
      addLayout.setVisibility(View.VISIBLE);

      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
      if (NetworkChecker.isConnected(this)) {
         BaseBannerView adView = new BannerView(this);
         frm.setVisibility(View.VISIBLE);
         // Clears any earlier banner so the frame never holds two.
         frm.removeAllViews();
         Bundle extras = new Bundle();
         // This extra asks for a collapsible banner anchored at the bottom.
         extras.putString("collapsible", "bottom");
         AdParams.ParamsBuilder builder = (AdParams.ParamsBuilder) new AdParams.ParamsBuilder().addExtrasBundle(extras);
         AdParams request = new AdParams(builder);
         adView.setAdUnitId(bannerKey);
         // The ad size is computed from the frame it will fill.
         adView.setAdSize(NetworkChecker.getAdSize(this, frm));
         adView.load(request);
         adView.setAdListener(new BannerAdListener(shimmerLayout, frm));
         RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
         layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
         frm.addView(adView, layoutParams);
      } else {
         // When offline, only the ad area is hidden and the navigation bar stays hidden until
         // `onResume` runs.
         addLayout.setVisibility(View.GONE);
      }
   }

    searchButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Shows the search bar, focuses it and asks for the soft keyboard with
            // `SHOW_IMPLICIT`.
            MainActivity.this.searchContainer.setVisibility(View.VISIBLE);
            MainActivity.this.searchView.requestFocus();
            ((InputMethodManager)MainActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(
                  MainActivity.this.searchView, InputMethodManager.SHOW_IMPLICIT
            );
         }
      });

      ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
         this, MainActivity.this.drawerLayout, MainActivity.this.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
      );
      // Registering the toggle keeps the toolbar icon in step with the drawer.
      drawerLayout.addDrawerListener(toggle);
      // Sets the indicator to match the drawer's current state.
      toggle.syncState();

      RecyclerView main_list = findViewById(R.id.listMain);
      main_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
      // The order of these calls sets the list positions the adapter shows.
      ListHelper.addItem("AAT Deficiency", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Acute Respiratory Distress Syndrome", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Asthma", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Bronchiectasis", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Bronchioles and Alveoli", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Bronchitis", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Chronic Bronchitis", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Chronic Cough", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Chronic Obstructive Pulmonary Disease", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Cryptogenic Organizing Pneumonia", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Cystic Fibrosis", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Emphysema", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("EVALI", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Flu", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Hantavirus Pulmonary Syndrome", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Histoplasmosis", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Hypersensitivity Pneumonitis", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Interstitial lung disease", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("LAM", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Lung Cancer", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Mesothelioma", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Metapneumovirus", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("NTM Lung Disease", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Obstructive Sleep Apnea", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Pneumoconiosis", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Pneumonia", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Primary Ciliary Dyskinesia", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Pulmonary Arterial Hypertension", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("pulmonary Coccidioidomycosis", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Pulmonary Fibrosis", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Pulmonary Hypertension", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Respiratory Syncytial Virus", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Sarcoidosis", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Silicosis", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Thromboembolic Pulmonary Hypertension", "Click Here For Complete Detail...", this.items);
      ListHelper.addItem("Tuberculosis", "Click Here For Complete Detail...", this.items);
      this.items.add(new ListItem("Whooping Cough", "Click Here For Complete Detail..."));
      ItemAdapter itemAdapter = new ItemAdapter();
      itemAdapter.activity = this;
      // The adapter shares this list object until the first query replaces it with a filtered
      // copy.
      itemAdapter.items = this.items;
      adapter = itemAdapter;
      main_list.setAdapter(itemAdapter);
      String nativeKey = AppSettings.instance.getString("NativeMainScreenListing");
      
      
      // Sets up native ads keyed by the listing setting, wrapping the item adapter and repeating
      // every 10 positions.
      TemplateAdapter.TemplateConfig templateConfig = new TemplateAdapter.TemplateConfig();
      templateConfig.tag = nativeKey;
      templateConfig.adapter = this.adapter;
      String AdSize = "small";
      // "small" maps to 0, "medium" to 1, and any other value to 2.
      if ((AdSize.toLowerCase().equals("small"))) {
        templateConfig.templateSize = 0;
      } else {
        templateConfig.templateSize = (AdSize.toLowerCase().equals("medium")) ? 1 : 2;
      }
      templateConfig.layoutResId = R.layout.native_ad_layout2;
      templateConfig.containerId = R.id.admob_template;
      templateConfig.repeating = true;
      templateConfig.adInterval = 10;
      TemplateAdapter templateAdapter = new TemplateAdapter(templateConfig);
      // If the native key is empty, the plain item adapter stays; otherwise the template adapter
      // replaces the one set above.
      if (TextUtils.isEmpty(AppSettings.instance.getString("NativeMainScreenListing"))) {
         main_list.setAdapter(MainActivity.this.adapter);
      } else {
         main_list.setAdapter(templateAdapter);
      }

    navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
         @Override
         public boolean onNavigationItemSelected(MenuItem item) {
            // Closes the drawer only if the start drawer is open.
            closeDrawer(MainActivity.this);
            // The view checks the item after this returns, so the unchecking is posted.
            new Handler().post(new UncheckMenuItemTask(item));
            return true;
         }
      }
      );
   }
   /**
    * Closes every drawer, but only when the start-side one is open.
    */
   public static void closeDrawer(MainActivity activity) {
      if (activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
          activity.drawerLayout.closeDrawers();
      }
   }
   @Override
    public void onClick(View view) {

   }
   @Override
   public final boolean onQueryTextSubmit(String query) {
      // Both sides are lowercased, so "pulmonary" matches 7 titles, including "pulmonary
      // Coccidioidomycosis", and an empty query matches all 37.
      final ArrayList<ListItem> filteredList = new ArrayList<>();
      int i = 0;
      while (i < items.size()) {
         ListItem item = items.get(i);
         if (item.title.toLowerCase().contains(query.toLowerCase())) {
            filteredList.add(item);
         }
         i++;
      }
      // Only the adapter's list changes; `items` keeps every entry for the next query.
      adapter.items = filteredList;
      adapter.notifyDataSetChanged();
      adapter.notifyDataSetChanged();
      return true;
   }
   
   @Override
   public final boolean onQueryTextChange(String newText) {
      ArrayList<ListItem> filteredList = new ArrayList<>();
      int i = 0;
      while (i < items.size()) {
         ListItem item = items.get(i);
         if (item.title.toLowerCase().contains(newText.toLowerCase())) {
            filteredList.add(item);
         }
         i++;
      }
      // Skips the update while no adapter is assigned.
      if (adapter != null) {
         adapter.items = filteredList;
         adapter.notifyDataSetChanged();
         adapter.notifyDataSetChanged();
      }
      // Returning true marks the text change as handled.
      return true;

   }
   @Override
   public final void onBackPressed() {
      // Hiding the search bar leaves the current filter applied to the adapter.
      if(searchContainer.getVisibility() == View.VISIBLE){
         searchContainer.setVisibility(View.GONE);
      }else{
         DialogFragment exitDialog = new ExitDialog();
         // Shows the dialog under the tag "ActionBottomDialog".
         exitDialog.show(getSupportFragmentManager(), "ActionBottomDialog");
   }}
   @Override
   public final void onResume() {
      super.onResume();
      // Reapplies the same navigation-bar choice as `onCreate`: hidden when online, shown when
      // offline.
      if (NetworkChecker.isConnected(this)) {
         this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
      } else {
         this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
      }
   }
   
}
