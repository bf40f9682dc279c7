/*
 * Adapts a DataSource2 to a listenable future: create() wraps a new SettableFuture, and the
 * constructor subscribes a FutureCancelCallback on the shared executor so the source's result,
 * failure or cancellation completes it.
 */
package app.livingroom;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class CancellableFuture extends ForwardingListenableFuture.SimpleForwardingListenableFuture {
    public final SettableFuture future;
    private final DataSource2 upstream;

    private CancellableFuture(DataSource2 dataSource, SettableFuture settableFuture) {
        super(settableFuture);
        this.future = settableFuture;
        this.upstream = dataSource;
        dataSource.subscribe(new FutureCancelCallback(this), ExecutorFactory2.get());
    }

    public static CancellableFuture create(DataSource2 dataSource) {
        return new CancellableFuture(dataSource, SettableFuture.create());
    }

    /**
     * Closes the source first, then cancels the wrapped future.
     */
    @Override
    public final boolean cancel(boolean z) {
        this.upstream.close();
        return super.cancel(z);
    }
}
