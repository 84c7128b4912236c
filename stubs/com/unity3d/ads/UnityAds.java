// Stand-in for the Unity Ads SDK, which no registry here serves: no network, no ad is drawn.
// show tells the listener given at initialize that the ad started and finished; it never calls
// the ready or error callbacks by itself.
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INTERNAL_ERROR }

    private static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener) {
        listener = adsListener;
    }

    public static void show(Activity activity, String placementId) {
        if (listener == null) {
            return;
        }
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
