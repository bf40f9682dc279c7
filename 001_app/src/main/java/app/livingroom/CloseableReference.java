package app.livingroom;

import java.io.Closeable;
import java.util.function.Consumer;

/**
 * A counted reference to a value that must be released, such as a bitmap. Clones share the value;
 * it is released when the last reference to it is closed.
 */
public final class CloseableReference<T> implements Cloneable, Closeable {
    private static final class Shared<T> {
        final T value;
        final Consumer<T> releaser;
        int count = 1;

        Shared(T value, Consumer<T> releaser) {
            this.value = value;
            this.releaser = releaser;
        }
    }

    private final Shared<T> shared;
    private boolean closed;

    private CloseableReference(Shared<T> shared) {
        this.shared = shared;
    }

    /** A reference to the value, which the releaser releases when the last reference closes; null for null. */
    public static <T> CloseableReference<T> of(T value, Consumer<T> releaser) {
        return value == null ? null : new CloseableReference<>(new Shared<>(value, releaser));
    }

    public synchronized T get() {
        if (closed) {
            throw new IllegalStateException("The reference is closed");
        }
        return shared.value;
    }

    public synchronized boolean isValid() {
        return !closed;
    }

    /** True when reference is there and not yet closed. */
    public static boolean isValid(CloseableReference<?> reference) {
        return reference != null && reference.isValid();
    }

    /** Another reference to the same value, to be closed on its own. */
    @Override
    public synchronized CloseableReference<T> clone() {
        if (closed) {
            throw new IllegalStateException("The reference is closed");
        }
        synchronized (shared) {
            shared.count++;
        }
        return new CloseableReference<>(shared);
    }

    @Override
    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        boolean last;
        synchronized (shared) {
            last = --shared.count == 0;
        }
        if (last && shared.releaser != null) {
            shared.releaser.accept(shared.value);
        }
    }

    public static void closeSafely(CloseableReference<?> reference) {
        if (reference != null) {
            reference.close();
        }
    }

    public static void close(CloseableReference<?> reference) {
        closeSafely(reference);
    }

    /** Closes every reference in the list; null entries are skipped. */
    public static void closeAll(Iterable<? extends CloseableReference<?>> references) {
        if (references != null) {
            for (CloseableReference<?> reference : references) {
                closeSafely(reference);
            }
        }
    }
}
