/*
 * Holds CircularProgressBarComponent's isCountingDown flag and applies updates to it.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;

public final class CircularProgressBarState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean isCountingDown;

    /**
     * Id Integer.MIN_VALUE stores params[0] as sent. Id 0 hands a fresh StateValue the current
     * flag and then true, and keeps its A00 field. Any other id returns with no change.
     */
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] params = stateUpdate.A01;
        Object value;
        switch (stateUpdate.A00) {
            case Integer.MIN_VALUE:
                value = params[0];
                break;
            case 0: {
                StateValue stateValue = new StateValue();
                stateValue.A00(isCountingDown);
                stateValue.A00(true);
                value = stateValue.A00;
                break;
            }
            default:
                return;
        }
        isCountingDown = (Boolean) value;
    }
}
