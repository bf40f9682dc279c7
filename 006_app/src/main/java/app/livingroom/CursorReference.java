package app.livingroom;

import android.database.Cursor;

/**
 * A cursor shared by counting its holders: the creator holds it first, tryRetain adds a holder,
 * release drops one, and the last release hands the cursor to its disposer.
 */
public class CursorReference implements ReferenceHolder {
    private Cursor cursor;
    private final BitmapDisposer disposer;
    private int holders = 1;

    public CursorReference(Cursor cursor, BitmapDisposer disposer) {
        this.cursor = cursor;
        this.disposer = disposer;
    }

    /**
     * The cursor, or null once the last holder has released it.
     */
    public synchronized Cursor getCursor() {
        return this.cursor;
    }

    @Override
    public Object get() {
        return getCursor();
    }

    public synchronized boolean isOpen() {
        return this.holders > 0;
    }

    /**
     * True while someone still holds the cursor.
     */
    public synchronized boolean isInUse() {
        return this.holders > 0 && this.cursor != null;
    }

    public synchronized boolean tryRetain() {
        if (this.holders <= 0) {
            return false;
        }
        this.holders++;
        return true;
    }

    public void release() {
        Cursor toDispose = null;
        synchronized (this) {
            if (this.holders <= 0) {
                return;
            }
            this.holders--;
            if (this.holders == 0) {
                toDispose = this.cursor;
                this.cursor = null;
            }
        }
        if (toDispose != null) {
            this.disposer.dispose(toDispose);
        }
    }

    public void close() {
        release();
    }
}
