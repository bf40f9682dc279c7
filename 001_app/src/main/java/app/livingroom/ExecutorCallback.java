package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;
import java.util.concurrent.Executor;

/**
 * Passes a request's result or failure to the callback on the given executor, whatever thread the
 * answer arrives on.
 */
public final class ExecutorCallback implements FutureCallback {
    private final FutureCallback callback;
    private final Executor executor;

    public ExecutorCallback(FutureCallback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void onSuccess(final Object result) {
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
    }

    @Override
    public final void onFailure(final Throwable error) {
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(error);
            }
        });
    }
}
