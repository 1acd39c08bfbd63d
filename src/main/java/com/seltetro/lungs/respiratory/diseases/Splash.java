/*
 * Splash screen that requests the FCM registration token in onCreate and leaves the result to
 * FcmTokenListener. On each resume with a network connection it applies remote config settings
 * with a 3600 minimum fetch interval, adds a realtime config callback and schedules SplashCallback
 * after 8 seconds; offline it schedules navigation to MainActivity after 2 seconds. onPause
 * cancels whatever is still pending and removes the callback, and the handler and remoteConfig
 * fields carry state between resume and pause.
 */
package com.seltetro.lungs.respiratory.diseases;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.view.ViewCompat;

import ads.template.ClickHandler;

import app.ads2.SplashCallbackAdapter;
import app.ads2.SplashConfigCallback;

import com.google.firebase.messaging.FirebaseMessaging;
import com.seltetro.lungs.respiratory.diseases.AdsTemplate.MyApplication;

import config.ApplySettingsCall;
import config.ConfigSettings;
import config.RemoteConfigManager;
import config.RemoteConfigProvider;

import util.NetworkChecker;

import iid.InstanceIdSource;

import realtime.RealtimeHandler;

import registry.AppRegistry;

import tasks.TaskHandle;
import tasks.TaskRunner;
import tasks.TaskSource;

import tokens.TokenFetchTask;

import padding.PaddingInsetsListener;

public class Splash extends ClickHandler {

    public RemoteConfigManager remoteConfig;
    public SplashConfigCallback configCallback;
    /**
     * The no-argument constructor binds the handler to the looper of the thread creating the
     * activity; onPause clears all of its messages with a null token.
     */
    private final Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        View mainView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new PaddingInsetsListener());

        ProgressBar progressBar = findViewById(R.id.progressBar);

        // Requests the FCM registration token, from the instance id source if present
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(AppRegistry.getInstance());
        }
        InstanceIdSource idSource = messaging.instanceIdSource;
        TaskHandle task;
        // Both branches end with a single task handle: either the one returned by the id source,
        // or the handle of a TaskSource passed to a TokenFetchTask on the messaging executor.
        if (idSource != null) {
            task = idSource.fetchToken();
        } else {
            TaskSource source = new TaskSource<>();
            messaging.executor.execute(new TokenFetchTask(messaging, source));
            task = source.handle;
        }
        task.addCompleteListener(new FcmTokenListener());
    }

    /**
     * This runs on every resume, and each run posts the delayed navigation; onPause cancels it.
     */
    @Override
    public final void onResume() {
        super.onResume();

        if (NetworkChecker.isConnected(this)) {
            // Online hides the navigation bar and offline shows it; connectivity is then checked a
            // second time to pick the config path.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }

        if (NetworkChecker.isConnected(this)) {
            remoteConfig = AppRegistry.getInstance().get(RemoteConfigProvider.class).getDefault();
            ConfigSettings.SettingsBuilder settingsBuilder = new ConfigSettings.SettingsBuilder();
            settingsBuilder.minimumFetchInterval = 3600L;
            ConfigSettings build = new ConfigSettings(settingsBuilder);
            // Applies the settings on the config executor
            TaskRunner.call(remoteConfig.executor, new ApplySettingsCall(remoteConfig, 0, build));

            // Registers for realtime config updates
            configCallback = new SplashConfigCallback(this);
            // The listener is added and realtime started while holding the handler's monitor, the
            // same one onPause holds while removing the callback.
            RealtimeHandler realtime = remoteConfig.realtime;
            synchronized (realtime) {
                realtime.listeners.add(configCallback);
                realtime.start();
            }

            // 8000 ms here against 2000 ms offline; onPause removes either runnable if it has not
            // yet run.
            handler.postDelayed(new SplashCallback(this), 8000);
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    navigateToMain(Splash.this);
                }
            }, 2000);
        }
    }

    /**
     * Drops the pending navigation and the config callback; the next resume posts and adds them
     * again.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // A null token removes every pending callback and message on this handler, whether the
        // 8-second SplashCallback or the 2-second runnable.
        handler.removeCallbacksAndMessages(null);
        // remoteConfig stays null until an online resume has run, so pausing after only offline
        // resumes skips the removal.
        if (remoteConfig != null) {
            synchronized (remoteConfig.realtime) {
                remoteConfig.realtime.listeners.remove(configCallback);
            }
        }
    }

    /**
     * The 8-second step of the online path.
     */
    public static final class SplashCallback implements Runnable {
        public final Splash splash;

        public SplashCallback(Splash splash) {
            this.splash = splash;
        }

        @Override
        public void run() {
            Application application = splash.getApplication();
            // Without MyApplication there is no ad manager to reach, so navigation happens at
            // once.
            if (application instanceof MyApplication) {
                MyApplication myApp = (MyApplication) application;
                // Inside run, this is the SplashCallback, which the adapter hands back to
                // navigateToMain when the ad is done; showAd receives the activity.
                myApp.adManager.showAd(splash, new SplashCallbackAdapter(this));
            } else {
                navigateToMain(splash);
            }
        }
    }

    /**
     * Static so both the offline runnable and SplashCallback can call it with the activity;
     * finishing the splash keeps back from returning to it.
     */
    public static void navigateToMain(Splash activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Left empty; nothing in this screen's code routes clicks here.
     */
    @Override
    public void onClick(View view) {}
}
