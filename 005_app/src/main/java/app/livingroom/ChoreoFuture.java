package app.livingroom;

import com.google.common.util.concurrent.ExecutionList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/** A task the app's executors run, whose listeners are told once it is done or cancelled. */
public class ChoreoFuture extends FutureTask implements ListenableFuture {
    private final ExecutionList listeners = new ExecutionList();

    public ChoreoFuture(Callable callable) {
        super(callable);
    }

    public ChoreoFuture(Runnable runnable, Object result) {
        super(runnable, result);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        this.listeners.add(listener, executor);
    }

    @Override
    public void done() {
        this.listeners.execute();
    }
}
