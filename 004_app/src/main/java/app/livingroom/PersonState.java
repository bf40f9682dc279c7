package app.livingroom;

import com.facebook.litho.StateContainer;

/**
 * The state of a suggested person's row: where the viewer stands with the person, and the
 * subscriber that removes the row when the person is blocked. Update 0 brings a new friendship state.
 */
public final class PersonState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FriendshipState friendshipPersistentState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BlockEventSubscriber userBlockedEventSubscriber;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.type == 0 && stateUpdate.params != null && stateUpdate.params.length > 0 && stateUpdate.params[0] instanceof FriendshipState) {
            this.friendshipPersistentState = (FriendshipState) stateUpdate.params[0];
        }
    }
}
