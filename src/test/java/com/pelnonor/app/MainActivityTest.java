/*
 * Robolectric tests for MainActivity that build the activity through start(), which registers a
 * fake WebView package first, while the NoServiceWorkers shadow replaces ServiceWorkerController
 * for every test in the class. One test checks the first URL loaded into the bridge's WebView. The
 * other presses back twice and answers the page's JavaScript callback by hand: a "true" reply
 * keeps the activity open and a "false" reply finishes it.
 */
package com.pelnonor.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.webkit.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.NoServiceWorkers.class)
public class MainActivityTest {

    /** Stand-in for the device's WebView provider: a service worker controller that does nothing. */
    @Implements(ServiceWorkerController.class)
    public static class NoServiceWorkers {
        @Implementation
        protected static ServiceWorkerController getInstance() {
            // The returned controller has null settings and ignores any client it is given.
            return new ServiceWorkerController() {
                public ServiceWorkerWebSettings getServiceWorkerWebSettings() { return null; }
                public void setServiceWorkerClient(ServiceWorkerClient client) {}
            };
        }
    }

    private MainActivity start() {
        // Stand-in for the WebView package that a device has installed
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0";
        // This must run before setupActivity, which creates the activity and runs its startup.
        ShadowWebView.setCurrentWebViewPackage(webView);
        return Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void startLoadsTheApp() {
        assertEquals("https://localhost", shadowOf(start().getBridge().getWebView()).getLastLoadedUrl());
    }

    @Test
    public void eachBackIsOfferedToThePage() {
        MainActivity activity = start();
        ShadowWebView webView = shadowOf(activity.getBridge().getWebView());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(webView.getLastEvaluatedJavascript().contains("'GoBack'"));
        // Robolectric runs no page script, so the test supplies the page's reply itself.
        webView.getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        webView.getLastEvaluatedJavascriptCallback().onReceiveValue("false");
        assertTrue(activity.isFinishing());
        // The back callback stays enabled even after the activity finishes.
        assertTrue(activity.getOnBackPressedDispatcher().hasEnabledCallbacks());
    }
}
