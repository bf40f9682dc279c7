/*
 * Scheduling contract: tasks are either scheduled with a name, delay and tag or submitted to a
 * given executor with a timeout, and both calls return a ChoreoFuture. Outside futures can be
 * registered, and isPaused and isRunning report the scheduler's state.
 */
package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

/**
 * Base interface for scheduling tasks.
 */
public interface TaskScheduler {

    ChoreoFuture scheduleTask(String name, Runnable task, Integer delayMillis, Integer tag);

    ChoreoFuture submitTask(String name, Runnable task, Integer timeoutMillis, ExecutorService executor);

    void registerFuture(ListenableFuture future);

    boolean isPaused();

    boolean isRunning();
}
