// Stand-in for the ironSource SDK, which no registry here serves: a blank banner. A load fills it
// and tells the listener; a destroyed banner fails to load; a tap on a loaded banner reports a
// click and an ad screen that is presented, then dismissed.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    private BannerListener listener;
    private boolean destroyed;

    IronSourceBannerLayout(Activity activity) {
        super(activity);
    }

    public void setBannerListener(BannerListener bannerListener) {
        listener = bannerListener;
    }

    void load() {
        if (destroyed) {
            listener.onBannerAdLoadFailed(new IronSourceError("the banner was destroyed"));
            return;
        }
        removeAllViews();
        addView(new View(getContext()));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBannerAdClicked();
                listener.onBannerAdScreenPresented();
                listener.onBannerAdScreenDismissed();
            }
        });
        listener.onBannerAdLoaded();
    }

    void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
