/*
 * Future callback used by SimpleExecutor.listen. It runs wherever the future completes and only
 * posts a SuccessNotifier or FailureNotifier to the executor's handler, so the user callback
 * always runs on the handler thread. Failures are logged before being posted.
 */
package app.livingroom;

public final class TaskCallback implements ResultCallback6 {
    public final CallbackHolder holder;
    public final SimpleExecutor executor;

    @Override
    public final void onSuccess(Object obj) {
        SimpleExecutor simpleExecutor = this.executor;
        CallbackHolder callbackHolder = this.holder;
        simpleExecutor.handler.post(new SuccessNotifier(simpleExecutor, callbackHolder, obj));
    }

    @Override
    public final void onFailure(Throwable th) {
        SimpleExecutor simpleExecutor = this.executor;
        CallbackHolder callbackHolder = this.holder;
        Logger2.logError(SimpleExecutor.TAG, "Exception in background task", th);
        simpleExecutor.handler.post(new FailureNotifier(simpleExecutor, callbackHolder, th));
    }

    public TaskCallback(SimpleExecutor simpleExecutor, CallbackHolder callbackHolder) {
        this.executor = simpleExecutor;
        this.holder = callbackHolder;
    }
}
