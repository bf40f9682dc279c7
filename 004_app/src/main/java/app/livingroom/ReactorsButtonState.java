package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * Holds whether the reactors button shows the viewer's reaction before the server has it.
 */
public final class ReactorsButtonState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13) public Boolean fakeState;

    /** Type 0 replaces fakeState with params[0]; other types are ignored. */
    @Override
    public void applyStateUpdate(final StateUpdate action) {
        if (action.type == 0) {
            this.fakeState = (Boolean) action.params[0];
        }
    }
}
