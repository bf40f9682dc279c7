/*
 * Wraps one scheduled future and passes every method straight through to it. Scheduling, ordering,
 * running, cancelling and waiting therefore behave as they do on the wrapped task.
 */
package app.livingroom;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A draft send waiting on the draft scheduler; cancelling it before it runs keeps the message unsent. */
public final class ScheduledSend implements RunnableScheduledFuture<Object> {
    private final RunnableScheduledFuture<Object> task;

    public ScheduledSend(RunnableScheduledFuture<Object> task) {
        this.task = task;
    }

    @Override
    public boolean isPeriodic() {
        return task.isPeriodic();
    }

    @Override
    public void run() {
        task.run();
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return task.getDelay(unit);
    }

    @Override
    public int compareTo(Delayed other) {
        // other is handed over as given. It is not unwrapped when it is itself a ScheduledSend.
        return task.compareTo(other);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling the wrapper cancels the inner task itself, which is what stops the send from
        // running. The result is the inner task's.
        return task.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return task.isCancelled();
    }

    @Override
    public boolean isDone() {
        return task.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        // Blocks until the inner task completes and returns or throws whatever its get does.
        return task.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return task.get(timeout, unit);
    }
}
