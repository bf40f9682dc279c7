/*
 * Named set of view-state keys that observers test in matchesFilter. The constructor normalizes
 * each key through ViewStateKeyNormalizer and stores the results; containsAny checks the given
 * strings against that set.
 */
package app.livingroom;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class SignalFilter {

    public final String name;

    public final Set names;

    public SignalFilter(String name, String[] keys) {
        this.name = name;
        Set emptySet;
        // A null key array yields an immutable empty set, so every lookup misses.
        if (keys == null) {
            emptySet = Collections.emptySet();

        } else {
            // Keys that normalize to the same value collapse into one entry.
            emptySet = new HashSet();
            for(int index = 0; index < keys.length; ++index) {
                String key = keys[index];
                String viewStateKey = ViewStateKeyNormalizer.toViewStateKey(key);
                emptySet.add(viewStateKey);
            }
        }

        this.names = emptySet;
    }

    /**
     * The arguments are compared as given, without normalization, so callers must pass normalized
     * names. Stops at the first hit and returns false when called with no arguments.
     */
    public final boolean containsAny(String... filters) {
        boolean found = false;
        String[] filterArray = filters;
        int length = filters.length;
        for(int i = 0; i < length; ++i) {
            String filter = filterArray[i];
            boolean contained = this.names.contains(filter);
            if (contained) {
                found = true;
                break;
            }
        }
        return found;
    }
}
