package app.livingroom;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Waits for the TV's answer to request id; no answer within 30 seconds fails the wait. */
public final class AwaitResponseTask implements Callable<Object> {
    public final ResultFuture future;
    public final int id;

    public AwaitResponseTask(ResultFuture future, int id) {
        this.future = future;
        this.id = id;
    }

    @Override
    public Object call() throws Exception {
        try {
            return this.future.get(30, TimeUnit.SECONDS);
        } catch (TimeoutException e) {
            this.future.cancel(false);
            throw new TimeoutException("No response to request " + this.id);
        }
    }
}
