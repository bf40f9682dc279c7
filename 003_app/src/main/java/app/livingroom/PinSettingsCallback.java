/*
 * Wraps the result of one pin request: it records success or failure for requestTag in the
 * PinFormFactory store, then passes the result or exception to the wrapped callback.
 */
package app.livingroom;

import com.facebook.fbservice.service.ServiceException;

public final class PinSettingsCallback extends ServiceFailureHandler {
    public final PinFormFactory pinStore;
    public final PinRequest requestTag;
    public final PinRequestCallback resultCallback;

    public final void onSuccess(Object obj) {
        // The outcome is stored before forwarding; resultCallback must be a BaseProcessCallback or
        // the cast throws ClassCastException.
        this.pinStore.setRequestResult(this.requestTag, true);
        ((BaseProcessCallback) this.resultCallback).onSuccess(obj);
    }

    public final void handleServiceFailure(ServiceException serviceException) {
        this.pinStore.setRequestResult(this.requestTag, false);
        ((BaseProcessCallback) this.resultCallback).onFailure(serviceException);
    }

    public PinSettingsCallback(PinFormFactory pinFormFactory, PinRequest pinRequest, PinRequestCallback callback) {
        this.pinStore = pinFormFactory;
        this.requestTag = pinRequest;
        this.resultCallback = callback;
    }
}
