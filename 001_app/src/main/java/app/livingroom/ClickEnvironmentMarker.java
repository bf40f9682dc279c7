package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

/**
 * An environment that keeps per-row state across binds: the state for a key is created from the
 * key on first use and kept in the order of the model it belongs to.
 */
public interface ClickEnvironmentMarker {
    Object getState(ResultCacheKey key, ModelKey model);

    default Object getOrCreate(ResultCacheKey key, ModelKey model) {
        return getState(key, model);
    }

    /** Pushes the status a friending action ended in to the row listening for it. */
    default void updateFriendshipStatus(FriendshipListener listener, GraphQLFriendshipStatus status) {
        listener.onFriendshipStatusChanged(status);
    }
}
