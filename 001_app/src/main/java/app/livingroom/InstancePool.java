package app.livingroom;

import java.util.concurrent.Callable;

/**
 * Bounded pool of reusable objects. acquire never returns null: an empty pool makes a new object.
 */
public final class InstancePool {
    private final Object[] items;
    private final Callable<Object> factory;
    private int size;

    public InstancePool(int capacity, Callable<Object> factory) {
        this.items = new Object[capacity];
        this.factory = factory;
    }

    public synchronized Object acquire() {
        if (this.size > 0) {
            Object item = this.items[--this.size];
            this.items[this.size] = null;
            return item;
        }
        try {
            return this.factory.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized void release(Object item) {
        if (item instanceof Recyclable) {
            ((Recyclable) item).recycle();
        }
        for (int i = 0; i < this.size; i++) {
            if (this.items[i] == item) {
                return;
            }
        }
        if (this.size < this.items.length) {
            this.items[this.size++] = item;
        }
    }

    /** Clears an object's state as it goes back to its pool. */
    public interface Recyclable {
        void recycle();
    }
}
