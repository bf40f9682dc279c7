/*
 * Joins a listenable result future with the ScheduledFuture that produces it, so callers get
 * listener support and scheduling queries from one object; cancellation goes to the result first,
 * while delay and ordering come from the scheduled task.
 */
package app.livingroom;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableScheduledFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedCancellableFuture extends ForwardingListenableFuture.SimpleForwardingListenableFuture implements ListenableScheduledFuture {
    private final ScheduledFuture scheduled;

    public DelayedCancellableFuture(ListenableFuture listenableFuture, ScheduledFuture scheduledFuture) {
        super(listenableFuture);
        this.scheduled = scheduledFuture;
    }

    /**
     * The scheduled task is cancelled only if cancelling the result succeeded, so an already
     * completed result leaves it untouched.
     */
    @Override
    public final boolean cancel(boolean z) {
        boolean cancel = super.cancel(z);
        if (cancel) {
            this.scheduled.cancel(z);
        }
        return cancel;
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduled.getDelay(timeUnit);
    }

    @Override
    public final int compareTo(Object obj) {
        return this.scheduled.compareTo((Delayed) obj);
    }
}
