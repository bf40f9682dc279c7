package app.livingroom;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Waits for a TV connection to become ready and gives the connection; a connection not ready
 * within 30 seconds is closed and the wait fails.
 */
public final class ConnectCallback implements Callable<Object> {
    public final VideoDialCommSamsung comm;
    public final ResultFuture future;

    public ConnectCallback(VideoDialCommSamsung comm, ResultFuture future) {
        this.comm = comm;
        this.future = future;
    }

    @Override
    public Object call() throws Exception {
        try {
            return this.future.get(30, TimeUnit.SECONDS);
        } catch (TimeoutException e) {
            new CloseTask(this.comm).call();
            throw new TimeoutException("TV connection not ready: " + this.comm);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            throw cause instanceof Exception ? (Exception) cause : e;
        }
    }
}
