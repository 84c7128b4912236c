/*
 * Shows a fourth team page in a WebView with JavaScript and caching enabled, plus a Unity "video"
 * ad when the screen opens and on every Back press. Back moves through the WebView's history
 * before it closes the screen.
 */
package com.galdenor.ipl2020.team;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.galdenor.ipl2020.R;
import com.unity3d.ads.UnityAds;

public class Team4 extends AppCompatActivity {
    WebView webView;
    private String interstitial_id = "video";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team2);
        UnityAds.show(this, interstitial_id);
        webView=findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.loadUrl("https://teams.example/2020/09/team-4.html");
        // This keeps navigation from the loaded page inside this WebView.
        webView.setWebViewClient(new WebViewClient());

    }

    @Override
    public void onBackPressed() {
        // Runs on every press, including the one that finishes the screen.
        UnityAds.show(this, interstitial_id);
        if (webView.canGoBack())
            webView.goBack();
        else
            finish();
    }


}
