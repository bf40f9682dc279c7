package app.livingroom;

import com.google.common.util.concurrent.AbstractFuture;

/** A future whoever holds it completes, with a value or a failure. */
public final class ResultFuture extends AbstractFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
