/*
 * Screen that loads a privacy policy page from the app's assets into a WebView, with a
 * PaddingInsetsListener set as the root view's insets listener. Its close button starts
 * MainActivity, then calls finishAffinity, which finishes this activity and those below it in the
 * task that share its affinity, so back cannot return to them.
 */
package com.seltetro.lungs.respiratory.diseases;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import ads.template.ClickHandler;

import androidx.core.view.ViewCompat;

import padding.PaddingInsetsListener;

public class PrivacyWeb extends ClickHandler {

    public WebView webView;
    public ImageView closeButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy_web);

        View mainView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new PaddingInsetsListener());

        webView = findViewById(R.id.wv_privacy);
        closeButton = findViewById(R.id.close);

        webView.loadUrl("file:///android_asset/privacypolicy.html");

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                startActivity(new Intent(PrivacyWeb.this, MainActivity.class));
                finishAffinity();
            }
        });
    }

    /**
     * Left empty; the close button has its own listener set in onCreate.
     */
    @Override
    public void onClick(View view) {}
}
