/*
 * Holds one null-state result as final fields: its item list, a timestamp and the FetchRequestKind
 * of the request that produced it.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class CachedNullState {
    public final ImmutableList items;
    public final long timestamp;
    public final FetchRequestKind source;
    
    public CachedNullState(ImmutableList items, long timestamp, FetchRequestKind source) {
        this.items = items;
        this.timestamp = timestamp;
        this.source = source;
    }
}
