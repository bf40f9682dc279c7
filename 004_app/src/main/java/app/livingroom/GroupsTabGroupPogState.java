package app.livingroom;

import com.facebook.litho.StateContainer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A group pog's state: whether its impression was logged (shared with every later state) and
 * whether it was tapped, which drops its badge.
 */
public final class GroupsTabGroupPogState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicBoolean hasLoggedImpression;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean hasBeenClicked;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        // Update 0 is updateHasBeenClicked.
        if (stateUpdate.type == 0) {
            this.hasBeenClicked = Boolean.TRUE;
        }
    }
}
