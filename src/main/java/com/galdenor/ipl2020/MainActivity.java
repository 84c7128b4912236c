/*
 * Hosts a web page in a WebView with pull-to-refresh, an image that opens PredictionActivity, and
 * Unity Ads interstitial and banner placements. onCreate wires the refresh and image listeners and
 * starts the first page load through WebAction. It then initialises Unity Ads with a logging
 * listener and registers a banner listener that puts the loaded banner view into banner_ads_view.
 * Finally it requests an interstitial and loads the banner. Each refresh, image tap and back press
 * also requests the "video" interstitial placement before doing its own work.
 */
package com.galdenor.ipl2020;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

public class MainActivity extends AppCompatActivity {

    WebView webView;
    SwipeRefreshLayout swipe;
    ImageView imageView;


    /**
     * The game ID is given to UnityAds.initialize; banner_id and interstitial_id are the placement
     * names passed to loadBanner and show.
     */
    private String unityGameID ="YOUR_UNITY_GAME_ID";
    private String banner_id = "IPL";
    private String interstitial_id = "video";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        swipe= findViewById(R.id.swipe);
        // A pull requests an interstitial, then reruns WebAction, which reloads the page and turns
        // the spinner back on.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                UnityAds.show(MainActivity.this,interstitial_id);
                WebAction();

            }
        });
        // The first page load starts before the ad SDK is initialised below.
        WebAction();


        imageView=findViewById(R.id.imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnityAds.show(MainActivity.this,interstitial_id);
                startActivity(new Intent(MainActivity.this,PredictionActivity.class));
            }
        });

        UnityInterstitialAdsListener listener = new UnityInterstitialAdsListener();
        // The listener is passed at initialisation, so it logs the interstitial's events from the
        // first ad load.
        UnityAds.initialize(this,unityGameID,listener);

        //Unity Banner
        UnityBannerListener unityBannerListener = new UnityBannerListener();
        // Registering the listener before loadBanner lets UnityBannerListener receive the loaded
        // view and attach it.
        UnityBanners.setBannerListener(unityBannerListener);

        UnityAds.show(MainActivity.this,interstitial_id);

        UnityBanners.loadBanner(MainActivity.this,banner_id);


    }

    public void WebAction() {
        // WebAction looks up the view and reapplies settings and a new WebViewClient on every
        // call, so each refresh replaces the previous client.
        webView=findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.loadUrl("https://www.google.com/search?safe=active&client=ms-android-oppo&sxsrf=ALeKk02SHM6JV4exK9B8DWYu_KThCN-5Ow%3A1599400243685&ei=M-lUX4O6KY-N4-EP2NOgkAI&q=live++ipl+2020&oq=live++ipl+2020&gs_lcp=ChNtb2JpbGUtZ3dzLXdpei1zZXJwEAMyCwgAELEDEIMBEJECMgYIABAHEB4yAggAMgIIADICCAAyBggAEAcQHjIGCAAQBxAeMgYIABAHEB46BAgAEEc6CAgAEAgQBxAeOgoIABAIEAcQChAeUPhHWOtNYIRSaABwAXgAgAHHAYgBqweSAQMwLjWYAQCgAQHAAQE&sclient=mobile-gws-wiz-serp#sie=lg;/g/11k7y01jc3;5;/m/03b_lm1;mt;fp;1");

        // The spinner is turned on here and is cleared only by onPageFinished. After an error,
        // loading error.html also ends in onPageFinished.
        swipe.setRefreshing(true);


        webView.setWebViewClient(new WebViewClient() {

            @Override
            public  void onReceivedError(WebView webView,int errorCode,String description,String failingUrl)
            {

                // This is the (int, String, String) overload. It replaces the failed page with the
                // bundled asset error.html.
                webView.loadUrl("file:///android_asset/error.html");
            }

            public void onPageFinished(WebView view, String url) {
                swipe.setRefreshing(false);
            }
        });

    }

    @Override
    public void onBackPressed() {
        UnityAds.show(MainActivity.this,interstitial_id);
        // An interstitial is requested on every back press. Back steps through WebView history and
        // closes the activity only when no history is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }

    }

    /**
     * Logs the four interstitial callbacks under the tag TEST_MAINACTIVITY and changes no state.
     */
    private class UnityInterstitialAdsListener implements IUnityAdsListener{
        //For Interstitial
        @Override
        public void onUnityAdsReady(String placementId) {
            Log.d("TEST_MAINACTIVITY","Inertstitial Ready "+placementId);
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            Log.d("TEST_MAINACTIVITY","Inertstitial Start "+placementId);
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            Log.d("TEST_MAINACTIVITY","Inertstitial Finish "+placementId);
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            Log.d("TEST_MAINACTIVITY","Inertstitial Error "+message);

        }

    }

    private class UnityBannerListener implements IUnityBannerListener{
        /**
         * Removing the view before adding it keeps a repeated load of the same view from being
         * added to the container twice. The other banner callbacks do nothing.
         */
        @Override
        public void onUnityBannerLoaded(String placementId, View view) {
            ((ViewGroup)findViewById(R.id.banner_ads_view)).removeView(view);
            ((ViewGroup)findViewById(R.id.banner_ads_view)).addView(view);
        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {
        }

        @Override
        public void onUnityBannerShow(String placementId) {
        }

        @Override
        public void onUnityBannerClick(String placementId) {

        }

        @Override
        public void onUnityBannerError(String message) {
        }

        @Override
        public void onUnityBannerHide(String placementId) {
        }

    }
}
