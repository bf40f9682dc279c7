/*
 * Maps three integer keys to item counters, which are looked up through SparseArray get.
 */
package app.livingroom;

import android.util.SparseArray;

public final class CounterRegistry extends SparseArray {
    public CounterRegistry() {
        put(2131303317, new FeedbackCounter());
        put(2132215765, new MediaCounter());
        put(2132215778, new ChildCountCounter());
    }
}
