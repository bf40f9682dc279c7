/*
 * Delivers a finished future's outcome to a callback. It runs once the future is done and calls
 * onSuccess with the value, or onFailure with the error.
 */
package app.livingroom;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class FutureCallbackRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.google.common.util.concurrent.Futures$4";
    public final ListenableFuture mFuture;
    public final ResultCallback6 mCallback;

    public FutureCallbackRunnable(ListenableFuture future, ResultCallback6 callback) {
        this.mFuture = future;
        this.mCallback = callback;
    }

    @Override
    public final void run() {
        Object result;
        try {
            // If the future is cancelled or not yet done, getDone throws a RuntimeException, and
            // the catch below reports it through onFailure.
            result = Futures.getDone(this.mFuture);
        } catch (ExecutionException e) {
            // The cause is unwrapped so the callback sees the task's own exception rather than the
            // ExecutionException wrapper.
            this.mCallback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e2) {
            this.mCallback.onFailure(e2);
            return;
        }
        // This call sits outside the try, so an exception thrown by onSuccess is not reported a
        // second time as onFailure.
        this.mCallback.onSuccess(result);
    }
}
