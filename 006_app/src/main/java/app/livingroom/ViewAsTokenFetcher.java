/*
 * Holds one executor for the whole fetcher and hands back a listenable future for each task it is
 * given.
 */
package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** Runs view-as token fetches off the UI thread (service 33957). */
public final class ViewAsTokenFetcher {
    /**
     * Single thread, so tasks run one at a time, in the order they are submitted.
     */
    private final ListeningExecutorService executor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());

    public ViewAsTokenFetcher(InjectorLike injector) {
    }

    public final ListenableFuture submit(Callable task) {
        return this.executor.submit(task);
    }
}
