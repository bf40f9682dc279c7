package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * The state of a notification's native template cell: whether it is pressed and whether it is
 * hidden. Update 0 sets shouldHideNotif and update 1 sets isPressed.
 */
public final class NativeTemplateCellState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean shouldHideNotif;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isPressed;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.type == 0) {
            this.shouldHideNotif = (Boolean) stateUpdate.params[0];
        } else if (stateUpdate.type == 1) {
            this.isPressed = (Boolean) stateUpdate.params[0];
        }
    }
}
