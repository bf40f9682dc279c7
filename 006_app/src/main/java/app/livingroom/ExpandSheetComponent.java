/*
 * Litho state container with a flag recording whether the expand-sheet event has fired, plus an
 * item animator field.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ExpandSheetComponent extends StateContainer {
    @com.facebook.litho.annotations.Comparable(
            type = 3
    )
    public boolean expandSheetEventHasTriggered;
    @com.facebook.litho.annotations.Comparable(
            type = 13
    )
    public ItemAnimator notAnimatedItemAnimator;

    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] params = stateUpdate.args;
        // Only update type 0 is handled. Its first argument must be a non-null Boolean, or the
        // cast or the unboxing throws.
        if (stateUpdate.type == 0) {
            StateHolder5 stateController = new StateHolderImpl();
            stateController.set(this.expandSheetEventHasTriggered);
            stateController.set(((Boolean)params[0]).booleanValue());
            this.expandSheetEventHasTriggered = (Boolean)stateController.value;
        }
    }
}
