package app.livingroom;

import java.util.concurrent.Callable;

/** The answer to a command sent while no comm is connected: a failed result. */
public final class CommNotReadyCallable implements Callable<DialEvent> {
    @Override
    public final DialEvent call() {
        return new DialCommandResult(null, false, "comm not ready");
    }
}
