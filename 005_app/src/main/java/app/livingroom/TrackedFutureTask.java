/*
 * A ChoreoFuture that owns a TaskTracker created for itself: both get variants call checkBeforeGet
 * before waiting for the result, and done notifies onTaskDone after the base completion hook.
 */
package app.livingroom;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Future task that reports to its tracker before its result is read and once it is done.
 */
public final class TrackedFutureTask extends ChoreoFuture {
    private final TaskTracker tracker;

    @Override
	public final void done() {
		// The base hook runs first, so the tracker hears of completion only after it.
		super.done();
		this.tracker.onTaskDone(this);
    }

    public TrackedFutureTask(Runnable runnable, Object result) {
        super(runnable, result);
        // Built from this, so the tracker refers back to the task it tracks; it is the last step
        // of construction.
        this.tracker = new TaskTracker(this);
    }

    public TrackedFutureTask(Callable callable) {
        super(callable);
        this.tracker = new TaskTracker(this);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        this.tracker.checkBeforeGet();
        return super.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        this.tracker.checkBeforeGet();
        return super.get(timeout, unit);
    }

}
