/*
 * Runnable posted to a SimpleExecutor's handler to deliver a task's failure. If the executor's
 * pendingRunnables list exists, it adds itself to that list and stops. Otherwise, if the holder
 * still has a callback, it removes the holder from the executor and calls onFailure.
 */
package app.livingroom;

import java.util.List;

public final class FailureNotifier implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.places.future.SimpleExecutor$4";
    public final CallbackHolder holder;
    public final SimpleExecutor executor;
    public final Throwable error;

    public FailureNotifier(SimpleExecutor simpleExecutor, CallbackHolder callbackHolder, Throwable th) {
        this.executor = simpleExecutor;
        this.holder = callbackHolder;
        this.error = th;
    }

    @Override
    public final void run() {
        List list = this.executor.pendingRunnables;
        if (list != null) {
            list.add(this);
            return;
        }
        CallbackHolder callbackHolder = this.holder;
        ResultCallback6 resultCallback = (ResultCallback6) callbackHolder.callback;
        // A null callback means cancelAll cleared it, and the error is dropped.
        if (resultCallback != null) {
            this.executor.callbacks.remove(callbackHolder);
            resultCallback.onFailure(this.error);
        }
    }
}
