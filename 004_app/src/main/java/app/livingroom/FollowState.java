package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * Holds whether the viewer follows the channel and whether it is subscribed to its notifications.
 */
public final class FollowState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13) public Boolean followed;
    @com.facebook.litho.annotations.Comparable(type = 13) public Boolean subscribed;

    /**
     * Type 0 flips followed and type 1 flips subscribed. Every other type is ignored.
     */
    @Override
    public void applyStateUpdate(final StateUpdate action) {
        switch (action.type) {
            case 0:
                this.followed = !this.followed;
                return;
            case 1:
                this.subscribed = !this.subscribed;
                return;
            default:
        }
    }
}
