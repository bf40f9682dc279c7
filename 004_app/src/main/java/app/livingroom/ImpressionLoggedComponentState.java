/*
 * Holds the isImpressionLogged flag, which stays false until a state update sets it.
 */
package app.livingroom;

import com.facebook.litho.StateContainer.StateUpdate;

public final class ImpressionLoggedComponentState extends ComponentStateContainer {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isImpressionLogged = false;

    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.args;
        switch (stateUpdate.type) {
            // Only the update type Integer.MIN_VALUE is handled. It sets the flag from the first
            // argument, which must be a Boolean; every other type is ignored.
            case Integer.MIN_VALUE:
                this.isImpressionLogged = ((Boolean) objArr[0]).booleanValue();
                return;
            default:
                return;
        }
    }
}
