package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CancellationException;

/**
 * Takes the outcome of a future: the value, a failure, or a cancellation. Once disposed it takes
 * nothing more. Each hook passes on to the next name that a subclass may handle it under.
 */
public abstract class FailureHandler implements FutureCallback, FetchCallback6 {
    private volatile boolean disposed;

    /** callback itself when it is one, else callback behind a handler that can be disposed. */
    public static FailureHandler create(final FutureCallback callback) {
        if (callback instanceof FailureHandler) {
            return (FailureHandler) callback;
        }
        return new FailureHandler() {
            @Override
            public void handleSuccess(Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void handleFailure(Throwable failure) {
                callback.onFailure(failure);
            }
        };
    }

    public static FailureHandler of(FutureCallback callback) {
        return create(callback);
    }

    public static FailureHandler wrap(FutureCallback callback) {
        return create(callback);
    }

    @Override
    public void onSuccess(Object result) {
        if (!this.disposed) {
            handleSuccess(result);
        }
    }

    public void handleSuccess(Object result) {
        onResult(result);
    }

    public void onResult(Object result) {
    }

    @Override
    public final void onFailure(Throwable failure) {
        if (this.disposed) {
            return;
        }
        if (failure instanceof CancellationException) {
            onCancelled((CancellationException) failure);
        } else {
            handleFailure(failure);
        }
    }

    public void handleFailure(Throwable failure) {
    }

    public void onCancelled(CancellationException cancellation) {
        onCancellation(cancellation);
    }

    public void onCancellation(CancellationException cancellation) {
    }

    public void dispose() {
        this.disposed = true;
    }

    public boolean isDisposed() {
        return this.disposed;
    }

    public boolean isDone() {
        return this.disposed;
    }
}
