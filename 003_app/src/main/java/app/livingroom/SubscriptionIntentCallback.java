/*
 * Passes a future's outcome to SubscriptionIntentTask: a non-null result starts the purchase flow
 * through onIntentCreated, while a null result or a failure ends the purchase through
 * onIntentFailed.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Hands the server's answer to a subscription intent request on to its task.
 */
public final class SubscriptionIntentCallback implements FutureCallback {
    public final SubscriptionIntentTask task;

    public SubscriptionIntentCallback(SubscriptionIntentTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(Object result) {
        if (result == null) {
            this.task.onIntentFailed(new IllegalStateException("No subscription intent in the server's answer"));
        } else {
            this.task.onIntentCreated();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        this.task.onIntentFailed(throwable);
    }
}
