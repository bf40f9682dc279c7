package app.livingroom;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.Future;

/**
 * A request sent and not yet answered: the answer when it comes, or its cancellation.
 */
public class PendingRequest extends AbstractFuture<Object> {
    /** The answer as a future: the pending request itself. */
    public final Future<Object> getFuture() {
        return this;
    }

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }
}
