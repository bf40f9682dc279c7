package app.livingroom;

import java.util.concurrent.Future;

/** A request under way, which can be called off while its answer is not in. */
public final class RequestHandle {
    public final Future future;

    public RequestHandle(Future future) {
        this.future = future;
    }

    public final void cancel() {
        this.future.cancel(true);
    }
}
