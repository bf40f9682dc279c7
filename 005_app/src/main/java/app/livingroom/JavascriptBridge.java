/*
 * Lets a playable ad's JavaScript report a call-to-action click and log events, passing each call
 * straight to the JsCallback.
 */
package app.livingroom;

import android.webkit.JavascriptInterface;

/**
 * The object a playable ad's script reaches the app through.
 */
public final class JavascriptBridge {
    public final JsCallback callback;

    public JavascriptBridge(JsCallback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public final void onCTAClick() {
        callback.onCtaClick();
    }

    @JavascriptInterface
    public final void logEvent(String eventType, String extrasJson) {
        callback.onEvent(eventType, extrasJson);
    }
}
