package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Starts a task's work and hands its outcome to a callback, on the main thread or on the thread
 * that finishes the work.
 */
public class TaskDispatcher {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final ListenableFuture dispatch(TaskTarget target, FutureCallback callback, boolean onMainThread) {
        ListenableFuture future = target.start();
        Futures.addCallback(future, callback, onMainThread ? this.mainHandler::post : MoreExecutors.directExecutor());
        return future;
    }
}
