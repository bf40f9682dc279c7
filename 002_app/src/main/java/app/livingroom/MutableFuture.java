package app.livingroom;

import com.google.common.util.concurrent.AbstractFuture;

/** A future whose result or failure whoever holds it may set, once. */
public abstract class MutableFuture<V> extends AbstractFuture<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
