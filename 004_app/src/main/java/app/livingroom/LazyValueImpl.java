package app.livingroom;

import com.google.common.base.Supplier;

/**
 * A value made by its initializer on the first read, once, under a lock (this object when none is
 * given); every later read answers the same value.
 */
public final class LazyValueImpl implements LazyValue {
    private static final Object UNSET = new Object();

    private Supplier initializer;
    private volatile Object value = UNSET;
    private final Object lock;

    public LazyValueImpl(Supplier initializer, Object lock) {
        this.initializer = initializer;
        this.lock = lock == null ? this : lock;
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current != UNSET) {
            return current;
        }
        synchronized (lock) {
            if (value == UNSET) {
                value = initializer.get();
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public Object value() {
        return getValue();
    }

    public boolean isInitialized() {
        return value != UNSET;
    }
}
