/*
 * Runs a FutureTask only after a preceding step succeeds.
 */
package app.livingroom;

import java.util.concurrent.FutureTask;

// Future/Async Operations
public final class FutureCompletionCallback implements ResultCallback5 {

    public final FutureTask task;
    public final ResultCallback5 callback;

    public FutureCompletionCallback(FutureTask result,
                                     ResultCallback5 c) {
        this.task = result;
        this.callback = c;
    }

    @Override
    public void onSuccess(Object obj) {
        // The success value is discarded. The task is submitted with the same callback, which
        // receives its outcome.
        BackgroundTaskManager2.submit(this.task, this.callback);
    }

    @Override
    public void onError(Exception e) {
        // On error the task is never submitted.
        this.callback.onError(e);
    }
}
