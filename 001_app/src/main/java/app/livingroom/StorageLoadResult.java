package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The stories a storage load read, and how many of them had been seen.
 */
public final class StorageLoadResult {
    public final ImmutableList stories;
    public final int seenCount;

    public StorageLoadResult(ImmutableList stories, int seenCount) {
        this.stories = stories;
        this.seenCount = seenCount;
    }
}
