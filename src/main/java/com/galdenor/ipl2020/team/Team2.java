/*
 * Opens a second team page in a JavaScript-enabled WebView and shows the Unity "video" placement
 * on entry and on each Back press. Back goes to the previous page while the WebView has history,
 * otherwise it ends the activity.
 */
package com.galdenor.ipl2020.team;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.galdenor.ipl2020.R;
import com.unity3d.ads.UnityAds;

public class Team2 extends AppCompatActivity {
    WebView webView;
    private String interstitial_id = "video";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team2);
        UnityAds.show(this, interstitial_id);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.loadUrl("https://teams.example/2020/09/team-2.html");
        // Set after loadUrl, but it still handles the navigations that follow, so links open
        // inside this view.
        webView.setWebViewClient(new WebViewClient());

    }
    @Override
    public void onBackPressed() {
        UnityAds.show(this, interstitial_id);
        // On the first page canGoBack is false, so one press finishes the screen.
        if (webView.canGoBack())
            webView.goBack();
        else
            finish();
    }
}
