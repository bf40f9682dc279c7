package app.livingroom;

/** Keeps states that live as long as the feed, created on first ask from their key. */
public interface PersistentStateProvider {
    Object getPersistentState(ResultCacheKey key, Object story);
}
