/*
 * Gives a Handler the ExecutorService interface: every submitted task is posted to the handler's
 * looper and runs there in post order, and the lifecycle methods report a service that never shuts
 * down.
 */
package app.livingroom;

import android.os.Handler;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs tasks on a handler's thread. It cannot be shut down: the handler's looper outlives it. */
public final class ThreadExecutor extends AbstractExecutorService implements TaskExecutor {
    public final Handler handler;

    public ThreadExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }

    @Override
    public void executeNamed(String name, Runnable task) {
        // The name is not used; named tasks are posted like any other.
        handler.post(task);
    }

    @Override
    public void shutdown() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<Runnable> shutdownNow() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    /**
     * Returns false at once without waiting, since the executor never terminates.
     */
    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        return false;
    }
}
