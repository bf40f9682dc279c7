package app.livingroom;

import com.facebook.litho.StateContainer;

/** The user selector's state: the animator its list keeps across relayouts. */
public final class UserSelectorState extends StateContainer {
    public ItemAnimator itemAnimator;

    /** The state changes only by transferState; there are no updates to apply. */
    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
