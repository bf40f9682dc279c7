/*
 * Turns a future's outcome into calls on the privacy callback: a result goes to onPrivacyChanged,
 * which ignores null results, and a failure goes to onFailure, which only logs.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/** Passes a privacy subscription's results and failure to its callback. */
public final class PrivacyResultListener implements FutureCallback {
    /**
     * Bound to one story's pending subscription.
     */
    public final PrivacySubscriptionCallback callback;

    public PrivacyResultListener(PrivacySubscriptionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        this.callback.onPrivacyChanged(result);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.callback.onFailure(throwable);
    }
}
