/*
 * Watcher run on the sequential executor. It blocks on one FutureTask, reports the outcome, and
 * always removes itself and the task from the manager's tracking sets under the class lock. A
 * BackgroundThreadCallback gets onResult or onFailure on this worker thread first; every callback
 * then gets onSuccess or onError posted to the main thread.
 */
package app.livingroom;

import java.util.concurrent.CancellationException;
import java.util.concurrent.FutureTask;

public final class FutureResultRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.fboptic.util.ThreadUtil$1";
    public final ResultCallback5 callback;
    public final FutureTask task;

    public FutureResultRunnable(final FutureTask task, final ResultCallback5 callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // get() blocks this single sequential thread, so watchers queued behind it wait until
            // this task is done.
            final Object value = this.task.get();
            if (this.callback != null) {
                if (this.callback instanceof BackgroundThreadCallback) {
                    ((BackgroundThreadCallback) this.callback).onResult(value);
                }
                BackgroundTaskManager2.mainHandler.post(new SuccessDispatchRunnable(this.callback, value));
            }
        } catch (CancellationException ex) {
        } catch (Exception ex2) {
            // Failures from get() arrive wrapped in ExecutionException, so callbacks receive the
            // wrapper, not the task's own exception.
            if (this.callback != null) {
                if (this.callback instanceof BackgroundThreadCallback) {
                    ((BackgroundThreadCallback) this.callback).onFailure(ex2);
                }
                BackgroundTaskManager2.mainHandler.post(new ErrorDispatchRunnable(this.callback, ex2));
            }
        } finally {
            // This cleanup is in finally, so it runs on success, failure and cancellation alike.
            synchronized (BackgroundTaskManager2.class) {
                BackgroundTaskManager2.runningTasks.remove(this.task);
                BackgroundTaskManager2.pendingRunnables.remove(this);
            }
        }
    }
}
