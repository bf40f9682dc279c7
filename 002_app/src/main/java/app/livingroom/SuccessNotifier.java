/*
 * Runnable posted to a SimpleExecutor's handler to deliver a task's result. If pendingRunnables
 * exists, it adds itself to that list and stops. Otherwise, unless cancelAll cleared the holder's
 * callback, it removes the holder from the executor and calls onSuccess with the result.
 */
package app.livingroom;

import java.util.List;

public final class SuccessNotifier implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.places.future.SimpleExecutor$3";
    public final CallbackHolder holder;
    public final SimpleExecutor executor;
    public final Object result;

    public SuccessNotifier(SimpleExecutor simpleExecutor, CallbackHolder callbackHolder, Object obj) {
        this.executor = simpleExecutor;
        this.holder = callbackHolder;
        this.result = obj;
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
        // A null callback means the work was cancelled, and the result is dropped.
        if (resultCallback != null) {
            this.executor.callbacks.remove(callbackHolder);
            resultCallback.onSuccess(this.result);
        }
    }
}
