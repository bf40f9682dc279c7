package app.livingroom;

import java.util.List;

/**
 * Hears what happens to the fresh feed's cached edges: those handed on to the screen (and so out
 * of the cache's pending set) and a clear of all of them.
 */
public interface FreshFeedCacheListener {
    void onEdgesRemoved(List edges);

    void onEdgesCleared();
}
