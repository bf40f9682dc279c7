/*
 * Adapts a WebView ValueCallback to a ResponseListener. Each received value is cast to String and
 * passed to onResult, onFailure is never called from here, and a null listener drops the value.
 */
package app.livingroom;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback {
    public final ResponseListener callback;

    public StringValueCallback(ResponseListener responseListener) {
        this.callback = responseListener;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        String result = (String) value;
        ResponseListener responseListener = this.callback;
        if (responseListener != null) {
            responseListener.onResult(result);
        }
    }
}
