package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Work done off the main thread. A subclass gives the work in runInBackground and starts it with
 * executeOn; a task made from futures waits for them (every one must succeed when allMustSucceed,
 * else the failed ones are passed over) and then calls its callable on the executor.
 */
public class BackgroundTask implements Callable<Object> {
    public final boolean allMustSucceed;
    public final ImmutableList<ListenableFuture<?>> futures;
    public final Executor executor;
    public final Callable callable;

    public BackgroundTask() {
        this(false, ImmutableList.of(), null, null);
    }

    @SuppressWarnings("unchecked")
    public BackgroundTask(boolean allMustSucceed, ImmutableList futures, Executor executor, Callable callable) {
        this.allMustSucceed = allMustSucceed;
        this.futures = futures == null ? ImmutableList.<ListenableFuture<?>>of() : (ImmutableList<ListenableFuture<?>>) futures;
        this.executor = executor;
        this.callable = callable;
    }

    public Object runInBackground(Object[] params) throws Exception {
        if (!futures.isEmpty()) {
            if (allMustSucceed) {
                Futures.allAsList(futures).get();
            } else {
                Futures.successfulAsList(futures).get();
            }
        }
        return callable == null ? null : callable.call();
    }

    @Override
    public Object call() throws Exception {
        return runInBackground(new Object[0]);
    }

    public final ListenableFuture<Object> executeOn(Executor onExecutor, Object[] params) {
        ListenableFutureTask<Object> task = ListenableFutureTask.create(() -> runInBackground(params));
        onExecutor.execute(task);
        return task;
    }
}
