package app.livingroom;

import com.facebook.litho.StateContainer;

/**
 * The state of a comment's action row: what its bar shows, the plain bar or the reactions dock,
 * and the dock support that reacts for it. An update carries the next bar mode.
 */
public final class CommentActionsState extends StateContainer {
    public UfiMode ufiState = UfiMode.SHOWING_NORMAL_UFI;
    public ReactionsDockSupport reactionsDockSupport;

    @Override
    public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
        this.ufiState = (UfiMode) stateUpdate.params[0];
    }
}
