/*
 * Shows one team web page inside this screen's WebView, with JavaScript and the app cache turned
 * on. A Unity video ad is shown when the screen opens and again on every Back press. Back walks
 * the page history before it closes the screen.
 */
package com.galdenor.ipl2020.team;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.galdenor.ipl2020.R;
import com.unity3d.ads.UnityAds;

public class Team1 extends AppCompatActivity {
    WebView webView;
    private String interstitial_id = "video";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team1);
        UnityAds.show(this, interstitial_id);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.loadUrl("https://teams.example/2020/09/team-1.html");
        // A plain WebViewClient keeps clicked links loading in this WebView rather than in an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());

    }

    @Override
    public void onBackPressed() {
        // Shown before the history check, so the ad appears whether Back goes to the previous page
        // or finishes.
        UnityAds.show(this, interstitial_id);
        if (webView.canGoBack())
            webView.goBack();
        else
            finish();
    }


}
