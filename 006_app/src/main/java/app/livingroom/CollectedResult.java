/*
 * Immutable pair of the collected items and a map from group keys to immutable lists, as built by
 * CollectCallable.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.Map;

public final class CollectedResult {
    public final ImmutableList items;
    public final Map groups;

    public CollectedResult(ImmutableList immutableList, Map map) {
        items = immutableList;
        groups = map;
    }
}
