package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Waits for a list of futures: the callback hears once all of them have ended. With allMustSucceed
 * a failure fails the whole; otherwise a failed future gives null in its place.
 */
public final class FutureCollector {
    public final boolean allMustSucceed;
    public final ImmutableList futures;

    public FutureCollector(boolean allMustSucceed, ImmutableList futures) {
        this.allMustSucceed = allMustSucceed;
        this.futures = futures;
    }

    /** A future of what combiner gives once all the futures have ended. */
    public final ListenableFuture combine(java.util.concurrent.Callable combiner) {
        return (this.allMustSucceed ? Futures.whenAllSucceed(this.futures) : Futures.whenAllComplete(this.futures)).call(combiner, MoreExecutors.directExecutor());
    }

    public final void whenAllComplete(FutureCallback callback) {
        ListenableFuture all = this.allMustSucceed ? Futures.allAsList(this.futures) : Futures.successfulAsList(this.futures);
        Futures.addCallback(all, callback, MoreExecutors.directExecutor());
    }
}
