package app.livingroom;

import android.util.SparseBooleanArray;

/**
 * Remembers which named perf events have completed in this process, so a later start of the same
 * event counts as warm and the first as cold.
 */
public final class StartupTypeStore {
    /** Keys of completed events: the tag and name hash mixed as StartupTypeHook.onEnd mixes them. */
    public final SparseBooleanArray completedKeys = new SparseBooleanArray();

    public final synchronized String getStartupType(String name, int perfEventsTag) {
        return this.completedKeys.get(perfEventsTag + 1 + name.hashCode() * 31) ? "warm" : "cold";
    }
}
