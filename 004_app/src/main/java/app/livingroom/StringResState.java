/*
 * Litho state container for one text resource id, which is null until it is set.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

final public class StringResState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer stringRes;

    /**
     * Update type 0 sets a fixed resource id; any other type is ignored.
     */
    public final void applyStateUpdate(StateUpdate stateUpdate) {
        switch (stateUpdate.type) {
            case 0:
                StateHolder5 stateHolderImpl = new StateHolderImpl();
                stateHolderImpl.set(this.stringRes);
                // This second set replaces the first, so the previous id never survives an update.
                stateHolderImpl.set(Integer.valueOf(2131832628));
                this.stringRes = (Integer) stateHolderImpl.value;
                return;
            default:
                return;
        }
    }
}
