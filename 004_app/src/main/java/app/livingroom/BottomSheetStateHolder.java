/*
 * Holds one piece of Litho component state, a bottom sheet factory, and replaces it when a type 0
 * state update arrives.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class BottomSheetStateHolder extends StateContainer {
    @Comparable(type = 13)
    public BottomSheetFactory bottomSheetState;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.args;
        // Type 0 stores the first update argument; the old value is loaded first and then
        // overwritten, and other types change nothing.
        if (stateUpdate.type == 0) {
            StateHolderImpl stateHolderImpl = new StateHolderImpl();
            stateHolderImpl.set(this.bottomSheetState);
            stateHolderImpl.set((BottomSheetFactory) objArr[0]);
            this.bottomSheetState = (BottomSheetFactory) stateHolderImpl.value;
        }
    }
}
