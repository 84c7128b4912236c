/*
 * Launches the app's activities under Robolectric and checks what each screen does: WebView
 * loading and its refresh spinner, the bundled error page, back navigation, prediction cards
 * opening team pages, and ad callbacks. main() starts whatever launcher activity the manifest
 * names. predictions() taps the image, and next() checks the class of the queued intent before
 * building that activity. Ad listeners are read from private fields by reflection and called
 * directly, because the ad classes only call them themselves on load or show. Log counts are taken
 * after ShadowLog.clear(), so lines written while the activity starts up are not counted.
 */
package com.galdenor.ipl2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Tests compare the loaded URL with startsWith, so any URL that begins with this prefix
     * passes.
     */
    private static final String LIVE = "https://www.google.com/search?safe=active&client=ms-android-oppo";

    private static MainActivity main() throws Exception {
        return (MainActivity) Launch.start();
    }

    private static PredictionActivity predictions() throws Exception {
        MainActivity activity = main();
        activity.findViewById(R.id.imageView).performClick();
        // This has to come after the click, because getNextStartedActivity returns the intent the
        // click queued; if nothing was queued it returns null and getComponent throws.
        return next(activity, PredictionActivity.class);
    }

    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.webView);
    }

    private static WebViewClient client(Activity activity) {
        return shadowOf(webView(activity)).getWebViewClient();
    }

    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup() runs the whole lifecycle up to visible, so the layout is inflated and the
        // activity's onCreate work, ad calls included, has already run.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The listener a class keeps in a field of that name; owner is null for a static field. */
    private static Object listenerKeptBy(Class<?> type, Object owner, String name) throws Exception {
        // getDeclaredField finds only fields declared on type itself, and throws
        // NoSuchFieldException if the field name changes.
        Field listener = type.getDeclaredField(name);
        listener.setAccessible(true);
        return listener.get(owner);
    }

    @Test
    public void livePageLoadsWithSpinnerUntilFinished() throws Exception {
        MainActivity activity = main();
        WebView webView = webView(activity);
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(LIVE));
        assertTrue(swipe.isRefreshing());
        // Robolectric's WebView never fetches pages, so the test calls the client's onPageFinished
        // itself to end the load.
        client(activity).onPageFinished(webView, LIVE);
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void pullToRefreshLoadsAgainWithSpinnerAndInterstitial() throws Exception {
        MainActivity activity = main();
        WebView webView = webView(activity);
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe);
        client(activity).onPageFinished(webView, LIVE);
        // Loading some other URL first makes the assertion after the refresh prove that the live
        // URL was loaded again.
        webView.loadUrl("https://example.org/other");
        ShadowLog.clear();
        // SwipeRefreshLayout has no getter for its refresh listener, so the listener is read from
        // its private field.
        Object refresh = listenerKeptBy(SwipeRefreshLayout.class, swipe, "mListener");
        ((SwipeRefreshLayout.OnRefreshListener) refresh).onRefresh();
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(LIVE));
        assertTrue(swipe.isRefreshing());
        // Two lines match one UnityAds.show, which calls onUnityAdsStart and then
        // onUnityAdsFinish.
        assertEquals(2, ShadowLog.getLogsForTag("TEST_MAINACTIVITY").size());
        client(activity).onPageFinished(webView, LIVE);
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void loadErrorShowsBundledErrorPage() throws Exception {
        MainActivity activity = main();
        WebView webView = webView(activity);
        client(activity).onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", LIVE);
        assertEquals("file:///android_asset/error.html", shadowOf(webView).getLastLoadedUrl());
        // The "\\A" delimiter makes the Scanner return the whole asset as a single token.
        String page = new Scanner(activity.getAssets().open("error.html")).useDelimiter("\\A").next();
        assertTrue(page.contains("could not be loaded"));
    }

    @Test
    public void backWalksHistoryThenFinishes() throws Exception {
        PredictionActivity predictions = predictions();
        predictions.findViewById(R.id.Team2).performClick();
        // The same back-press check runs on a fresh MainActivity and on the Team2 page opened from
        // the prediction card.
        Activity[] screens = {main(), next(predictions, com.galdenor.ipl2020.team.Team2.class)};
        for (Activity activity : screens) {
            ShadowWebView webView = shadowOf(webView(activity));
            // With two history entries, the first back press can go back and the second cannot:
            // goBack is counted once, then the activity finishes.
            webView.pushEntryToHistory(webView.getLastLoadedUrl());
            webView.pushEntryToHistory("https://example.org/followed-link");
            ShadowLog.clear();
            activity.onBackPressed();
            assertEquals(1, webView.getGoBackInvocations());
            assertFalse(activity.isFinishing());
            activity.onBackPressed();
            assertEquals(1, webView.getGoBackInvocations());
            assertTrue(activity.isFinishing());
            // ShadowLog is cleared inside each pass, so the four lines counted belong to this
            // screen's two back presses.
            assertEquals(4, ShadowLog.getLogsForTag("TEST_MAINACTIVITY").size());
        }
    }

    @Test
    public void imageOpensPredictionsAndBackFinishesThem() throws Exception {
        PredictionActivity predictions = predictions();
        predictions.onBackPressed();
        assertTrue(predictions.isFinishing());
    }

    @Test
    public void eachCardOpensItsTeamPage() throws Exception {
        PredictionActivity predictions = predictions();
        int[] cards = {R.id.Team1, R.id.Team2, R.id.Team3, R.id.Team4};
        Class<?>[] teams = {com.galdenor.ipl2020.team.Team1.class, com.galdenor.ipl2020.team.Team2.class,
                com.galdenor.ipl2020.team.Team3.class, com.galdenor.ipl2020.team.Team4.class};
        // cards and teams pair up by index, and each click's intent is taken before the next
        // click; for i = 0 the expected page is team-1.html.
        for (int i = 0; i < 4; i++) {
            predictions.findViewById(cards[i]).performClick();
            Activity team = next(predictions, teams[i].asSubclass(Activity.class));
            assertEquals("https://teams.example/2020/09/team-" + (i + 1) + ".html",
                    shadowOf(webView(team)).getLastLoadedUrl());
        }
    }

    @Test
    public void interstitialStartAndFinishAreLoggedAndReadyOrErrorShowsNoMore() throws Exception {
        main();
        // Both lines are written during launch, and the text must match the app's log text
        // exactly.
        assertEquals("Inertstitial Start video", ShadowLog.getLogsForTag("TEST_MAINACTIVITY").get(0).msg);
        assertEquals("Inertstitial Finish video", ShadowLog.getLogsForTag("TEST_MAINACTIVITY").get(1).msg);
        // UnityAds keeps its listener in a static field, so the owner is null; UnityAds never
        // calls ready or error itself, so the test calls them.
        IUnityAdsListener listener = (IUnityAdsListener) listenerKeptBy(UnityAds.class, null, "listener");
        ShadowLog.clear();
        listener.onUnityAdsReady("video");
        listener.onUnityAdsError(UnityAds.UnityAdsError.INTERNAL_ERROR, "not ready");
        assertEquals(2, ShadowLog.getLogsForTag("TEST_MAINACTIVITY").size());
    }

    @Test
    public void unityBannerStaysInItsView() throws Exception {
        ViewGroup bannerView = main().findViewById(R.id.banner_ads_view);
        assertEquals(1, bannerView.getChildCount());
        ((IUnityBannerListener) listenerKeptBy(UnityBanners.class, null, "listener")).onUnityBannerError("no fill");
        // The error callback must leave the child that was already placed in the banner view.
        assertEquals(1, bannerView.getChildCount());
    }

    @Test
    public void banner1PlacesBannerFirstAndEmptiesOnFailedLoad() {
        banner1 activity = Robolectric.buildActivity(banner1.class).setup().get();
        ViewGroup container = activity.findViewById(R.id.bannerContainer);
        IronSourceBannerLayout banner = (IronSourceBannerLayout) container.getChildAt(0);
        // destroyBanner marks the banner destroyed, so the next loadBanner calls
        // onBannerAdLoadFailed instead of filling it, and the activity is expected to empty the
        // container.
        IronSource.destroyBanner(banner);
        IronSource.loadBanner(banner);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void banner2ToastsLoadedAndDismissedAdDestroysBanner() {
        banner2 activity = Robolectric.buildActivity(banner2.class).setup().get();
        ViewGroup container = activity.findViewById(R.id.bannerContainer);
        // The toast comes from onBannerAdLoaded, which fires during setup.
        assertEquals("Loaded", ShadowToast.getTextOfLatestToast());
        IronSourceBannerLayout banner = (IronSourceBannerLayout) container.getChildAt(0);
        // A tap on a loaded banner fires clicked, presented and dismissed in that order; the
        // dismissal destroys the banner, so the reload below fails and shows "not loaded".
        banner.performClick();
        IronSource.loadBanner(banner);
        assertEquals("not loaded", ShadowToast.getTextOfLatestToast());
        assertEquals(0, container.getChildCount());
    }
}
