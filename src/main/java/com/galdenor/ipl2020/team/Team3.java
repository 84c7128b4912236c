/*
 * Loads a third team page in a WebView that has JavaScript and the app cache on, and shows the
 * "video" ad placement on open and on each Back. Back steps back through pages and closes the
 * screen only once no history is left.
 */
package com.galdenor.ipl2020.team;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.galdenor.ipl2020.R;
import com.unity3d.ads.UnityAds;

public class Team3 extends AppCompatActivity {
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
        webView.loadUrl("https://teams.example/2020/09/team-3.html");
        // Without this client, tapped links could leave the app for an external browser.
        webView.setWebViewClient(new WebViewClient());

    }

    @Override
    public void onBackPressed() {
        UnityAds.show(this, interstitial_id);
        // Example: after two link taps, Back shows the ad twice and then finishes on the third
        // press.
        if (webView.canGoBack())
            webView.goBack();
        else
            finish();
    }


}
