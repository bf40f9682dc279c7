package app.livingroom;

import com.google.common.util.concurrent.AbstractFuture;

/** A future its owner completes by hand, with a value or a failure. */
public final class SettableResult<V> extends AbstractFuture<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
