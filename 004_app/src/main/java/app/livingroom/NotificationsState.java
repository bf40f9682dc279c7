/*
 * Holds two flags for a notification row and changes them only through state updates, each of
 * which carries the new value as its first argument.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

/** A notification row's state: update 0 sets whether it is pressed, update 1 whether it is hidden. */
public final class NotificationsState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isPressed;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean shouldHideNotif;

    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] args = stateUpdate.A01;
        // A00 picks the flag and args[0] holds the Boolean; any other id leaves both flags
        // unchanged.
        switch (stateUpdate.A00) {
            case 0:
                this.isPressed = (Boolean) args[0];
                return;
            case 1:
                this.shouldHideNotif = (Boolean) args[0];
                return;
            default:
                return;
        }
    }
}
