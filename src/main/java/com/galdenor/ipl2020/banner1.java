/*
 * Shows one IronSource banner at the top of bannerContainer. onCreate initialises IronSource for
 * the banner unit only, creates a standard-size banner layout, inserts it, attaches a listener and
 * then loads it. If loading fails, the container is emptied on the UI thread. onDestroy destroys
 * the banner before the activity is torn down.
 */
package com.galdenor.ipl2020;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class banner1 extends AppCompatActivity {

    IronSourceBannerLayout banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner1);

        // Only the BANNER ad unit is initialised here.
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.BANNER);


        final FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
        banner = IronSource.createBanner(this, ISBannerSize.BANNER);
        // Index 0 puts the banner before any existing children, at full width and wrapped height.
        bannerContainer.addView(banner, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // The listener is attached before loadBanner so the load result reaches it.
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                // called after banner ad has loaded
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                // called after banner has attempted to load an ad but has failed;
                // remove the empty banner from the view on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // removeAllViews clears every child of the container, not only the banner.
                        bannerContainer.removeAllViews();
                    }
                });
            }

            @Override
            public void onBannerAdScreenPresented() {
            }

            @Override
            public void onBannerAdScreenDismissed() {
            }

            @Override
            public void onBannerAdClicked() {

            }

            @Override
            public void onBannerAdLeftApplication() {
            }
        });

        IronSource.loadBanner(banner);

    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before super.onDestroy, while the activity is still valid.
        IronSource.destroyBanner(banner);
        super.onDestroy();
    }
}
