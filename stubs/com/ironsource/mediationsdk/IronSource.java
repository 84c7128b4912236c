// Stand-in for the ironSource SDK, which no registry here serves: no network, no ad is fetched.
package com.ironsource.mediationsdk;

import android.app.Activity;

public final class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        banner.load();
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        banner.load();
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroy();
    }
}
