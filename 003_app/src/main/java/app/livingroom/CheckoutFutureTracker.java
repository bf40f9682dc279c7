package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Set;

/**
 * Tracks a checkout screen's work: each future reports to its callback on the main thread, and
 * the screen counts as loading while work that shows progress runs.
 */
public final class CheckoutFutureTracker {
    private final Set<ListenableFuture> withProgress = new HashSet<>();

    public final void track(LoaderType loaderType, final ListenableFuture future, FutureCallback callback) {
        if (loaderType == LoaderType.PAYMENTS_COMPONENT_WITH_UI_PROGRESS) {
            synchronized (this.withProgress) {
                this.withProgress.add(future);
            }
            future.addListener(new Runnable() {
                @Override
                public void run() {
                    synchronized (CheckoutFutureTracker.this.withProgress) {
                        CheckoutFutureTracker.this.withProgress.remove(future);
                    }
                }
            }, com.google.common.util.concurrent.MoreExecutors.directExecutor());
        }
        FutureCallbacks.addCallback(future, callback, MainThreadExecutor.getInstance());
    }

    public final boolean isLoading() {
        synchronized (this.withProgress) {
            return !this.withProgress.isEmpty();
        }
    }
}
