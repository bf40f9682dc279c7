/*
 * Body of a task given to SimpleExecutor.submit. It runs the Callable on an executor-service
 * thread and posts a SuccessNotifier with the value; if call throws an Exception, it logs the
 * error and posts a FailureNotifier instead. Delivery therefore happens on the handler thread.
 */
package app.livingroom;

import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.places.future.SimpleExecutor$1";
    public final CallbackHolder holder;
    public final Callable callable;
    public final SimpleExecutor executor;

    @Override
    public final void run() {
        try {
            Object call = this.callable.call();
            SimpleExecutor simpleExecutor = this.executor;
            CallbackHolder callbackHolder = this.holder;
            simpleExecutor.handler.post(new SuccessNotifier(simpleExecutor, callbackHolder, call));
        } catch (Exception e) {
            SimpleExecutor simpleExecutor2 = this.executor;
            CallbackHolder callbackHolder2 = this.holder;
            Logger2.logError(SimpleExecutor.TAG, "Exception in background task", e);
            simpleExecutor2.handler.post(new FailureNotifier(simpleExecutor2, callbackHolder2, e));
        }
    }

    public TaskRunnable(SimpleExecutor simpleExecutor, Callable callable, CallbackHolder callbackHolder) {
        this.executor = simpleExecutor;
        this.callable = callable;
        this.holder = callbackHolder;
    }
}
