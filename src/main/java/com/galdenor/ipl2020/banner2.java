/*
 * Works like banner1 with four differences. It initialises IronSource for the offerwall,
 * interstitial, rewarded video and banner units, and uses a LinearLayout container. It shows a
 * toast when a load succeeds or fails. It destroys the banner when a screen opened from it is
 * dismissed, and it loads the named placement "Banner". onDestroy also destroys the banner.
 */
package com.galdenor.ipl2020;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class banner2 extends AppCompatActivity {

    IronSourceBannerLayout banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner2);

        // Four ad units are initialised, but this class creates only the banner.
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.BANNER);


        final LinearLayout bannerContainer = findViewById(R.id.bannerContainer);
        banner = IronSource.createBanner(this, ISBannerSize.BANNER);
        // Index 0 puts the banner first in the LinearLayout, at full width and wrapped height.
        bannerContainer.addView(banner, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                Toast.makeText(banner2.this, "Loaded", Toast.LENGTH_SHORT).show();
                // called after banner ad has loaded
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                // The toast is shown directly in the callback. Clearing the container is posted
                // through runOnUiThread.
                Toast.makeText(banner2.this, "not loaded", Toast.LENGTH_SHORT).show();
                // called after banner has attempted to load an ad but has failed;
                // remove the empty banner from the view on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bannerContainer.removeAllViews();
                    }
                });
            }

            @Override
            public void onBannerAdClicked() {

            }

            @Override
            public void onBannerAdScreenPresented() {
            }

            @Override
            public void onBannerAdScreenDismissed() {

                // Dismissing the screen opened from the banner destroys the banner here, before
                // onDestroy runs.
                IronSource.destroyBanner(banner);

            }

            @Override
            public void onBannerAdLeftApplication() {
            }
        });

        // load with the "Banner" placement
        IronSource.loadBanner(banner, "Banner");

    }

    @Override
    protected void onDestroy() {
        IronSource.destroyBanner(banner);
        super.onDestroy();
    }
}
