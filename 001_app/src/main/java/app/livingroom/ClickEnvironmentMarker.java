package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

/**
 * An environment that keeps per-row state across binds: the state for a key is created from the
 * key on first use and kept in the order of the model it belongs to.
 */
public interface ClickEnvironmentMarker {
    Object getState(ResultCacheKey key, ModelKey model);

    /** The callback kept for a key, such as a video's playback state, made on first use. */
    default Object resolveCallback(ResultCacheKey key, ModelKey model) {
        return getState(key, model);
    }

    default Object getOrCreate(ResultCacheKey key, ModelKey model) {
        return getState(key, model);
    }

    /**
     * Replaces the state kept for a key; the environment keeps it in the model's order. An
     * environment that only hands out states can't take one.
     */
    default void setState(ResultCacheKey key, Object value, ModelKey model) {
        throw new UnsupportedOperationException("This environment keeps no state to set");
    }

    default void dispatchEvent(ResultCacheKey key, Object value, ModelKey model) {
        setState(key, value, model);
    }

    default void notifyClick(ResultCacheKey key, Object value, ModelKey model) {
        setState(key, value, model);
    }

    /** Pushes the status a friending action ended in to the row listening for it. */
    default void updateFriendshipStatus(FriendshipListener listener, GraphQLFriendshipStatus status) {
        listener.onFriendshipStatusChanged(status);
    }
}
