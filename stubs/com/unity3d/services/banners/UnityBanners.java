// Stand-in for the Unity Ads SDK's banners, which no registry here serves: loadBanner hands a
// blank view to the banner listener; nothing is fetched and no error is ever reported.
package com.unity3d.services.banners;

import android.app.Activity;
import android.view.View;

public final class UnityBanners {
    private static IUnityBannerListener listener;

    public static void setBannerListener(IUnityBannerListener bannerListener) {
        listener = bannerListener;
    }

    public static void loadBanner(Activity activity, String placementId) {
        listener.onUnityBannerLoaded(placementId, new View(activity));
    }
}
