package app.livingroom;

import java.util.concurrent.Callable;

/**
 * A param value source that has no value: a param set given it stays as it is.
 */
public final class EmptyCallable implements Callable {
    @Override
    public final Object call() {
        return null;
    }
}
