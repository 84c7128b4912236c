package com.galdenor.ipl2020;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's start: plays the phone's launcher under Robolectric. Not part of the test run. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /** Starts the launcher activity that the manifest names, as the phone's launcher does. */
    static Activity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void launch() throws Exception {
        Activity activity = start();
        WebView webView = activity.findViewById(R.id.webView);
        System.out.println("On screen: " + activity.getClass().getName());
        System.out.println("WebView loaded: " + shadowOf(webView).getLastLoadedUrl());
    }
}
