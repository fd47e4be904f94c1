/*
 * Sends each Android back press to the page inside the bridge's WebView as a cancelable key event,
 * and runs the default back handling only if the page does not cancel it or no WebView exists.
 */
package com.pelnonor.app;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

    /**
     * dispatchEvent returns false when a listener called preventDefault, so the negation makes the
     * script return true exactly when the page claimed the press.
     */
    private static final String OFFER_BACK =
        "(function () {" +
        "  var event = new KeyboardEvent('keydown', { key: 'GoBack', bubbles: true, cancelable: true });" +
        "  return !(document.activeElement || document.body).dispatchEvent(event);" +
        "})()";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                WebView webView = getBridge() == null ? null : getBridge().getWebView();
                if (webView == null) {
                    leave();
                    return;
                }

                // The page gets a 'GoBack' key event; it yields "true" when the page cancelled it
                webView.evaluateJavascript(OFFER_BACK, result -> {
                    // The callback receives the JSON result, so anything but "true" (including
                    // "false" or "null") leaves.
                    if (!"true".equals(result)) leave();
                });
            }

            // Temporarily disables this callback so the default back handling runs
            private void leave() {
                setEnabled(false);
                getOnBackPressedDispatcher().onBackPressed();
                // Re-enabling lets the next back press reach the page again.
                setEnabled(true);
            }
        });
    }
}
