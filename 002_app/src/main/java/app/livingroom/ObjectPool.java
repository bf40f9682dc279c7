/*
 * A fixed-capacity, thread-safe stack of reusable objects. release pushes an object on top, and
 * acquire pops the most recently released one, or returns null when the pool is empty. Every pool
 * adds itself to the static allPools vector when constructed. recycleAll empties the pool and
 * recycles any Bitmaps it held.
 */
package app.livingroom;

import android.graphics.Bitmap;

import java.util.Vector;

public final class ObjectPool {
    public static final Vector allPools = new Vector();
    public final Object[] pool;
    /**
     * Count of filled slots; entries at index size and above are null.
     */
    public int size;

    public final synchronized Object acquire() {
        Object obj;
        if (this.size > 0) {
            int newSize = this.size - 1;
            obj = this.pool[newSize];
            // The slot is cleared so the pool holds no reference to an object it has handed out.
            this.pool[newSize] = null;
            this.size = newSize;
        } else {
            obj = null;
        }
        return obj;
    }

    public final synchronized void recycleAll() {
        int len = this.pool.length;
        for (int i = 0; i < len; i++) {
            if (!(this.pool[i] == null || !(this.pool[i] instanceof Bitmap))) {
                ((Bitmap) this.pool[i]).recycle();
            }
            this.pool[i] = null;
        }
        this.size = 0;
    }

    public final synchronized void release(Object instance) {
        boolean alreadyExists = false;
        // Identity check over the filled slots, so releasing the same object twice stores it once.
        for (int i = 0; i < this.size; i++) {
            if (this.pool[i] == instance) {
                alreadyExists = true;
                break;
            }
        }
        // When the array is full, the released object is not stored.
        if (!alreadyExists && this.size < this.pool.length) {
            this.pool[this.size] = instance;
            this.size++;
        }
    }

    public ObjectPool(int size) {
        this.pool = new Object[size];
        allPools.add(this);
    }
}
