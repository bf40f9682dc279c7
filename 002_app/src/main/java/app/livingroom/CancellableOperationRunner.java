package app.livingroom;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A service handler whose running work can be stopped: task is the work under way, executor the
 * thread a CancelOperationTask runs on, which sets cancelled and counts the latch down.
 */
public abstract class CancellableOperationRunner implements OperationRunner {
    public Future task;
    public Executor executor;
    public boolean cancelled;
    public CountDownLatch latch;
}
