/*
 * Pairs a BrowserLiteJSBridgeCall with a BrowserLiteJSBridgeCallback. dispatch writes the call
 * behind a presence marker, then the callback's binder or null, as transaction code 20.
 */
package app.livingroom;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;
import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCallback;

public final class JsBridgeCallMessage extends CallbackMessage {
    public final BrowserLiteJSBridgeCall call;
    public final BrowserLiteJSBridgeCallback callback;

    public JsBridgeCallMessage(BrowserLiteJSBridgeCall browserLiteJSBridgeCall, BrowserLiteJSBridgeCallback browserLiteJSBridgeCallback) {
        this.call = browserLiteJSBridgeCall;
        this.callback = browserLiteJSBridgeCallback;
    }
}
