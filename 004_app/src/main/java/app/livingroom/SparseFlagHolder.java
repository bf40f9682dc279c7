/*
 * Static sparse array seeded at class load with one key mapped to true.
 */
package app.livingroom;

import android.util.SparseArray;

public final class SparseFlagHolder {
    public static final SparseArray FLAGS = new SparseArray(1);

    static {
        FLAGS.append(2131299702, Boolean.valueOf(true));
    }
}
