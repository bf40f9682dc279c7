package app.livingroom;

import android.util.SparseIntArray;

/**
 * An int-to-int map, such as a rich document's view types by block type.
 */
public final class IntArrayMap extends SparseIntArray {
}
