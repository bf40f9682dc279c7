/*
 * Holds a single public, raw-typed SparseArray that callers read and fill directly; it has no
 * methods.
 */
package app.livingroom;

import android.util.SparseArray;

public final class BitmapHandler {
    public SparseArray bitmaps = new SparseArray();
}
