/*
 * Shared sparse map, filled at class load, holding one view tag key mapped to true.
 */
package app.livingroom;

import android.util.SparseArray;

public final class ViewTagRegistry {
    public static final SparseArray VIEW_TAGS = new SparseArray(1);

    static {
        VIEW_TAGS.append(2131299782, true);
    }
}
