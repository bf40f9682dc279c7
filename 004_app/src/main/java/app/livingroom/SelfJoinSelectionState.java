/*
 * Litho state for the self-join sheet's selected id; type-0 updates from
 * PageSelfJoinBottomSheetRoot change it.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class SelfJoinSelectionState extends StateContainer {
    @Comparable(type = 13) public String selectedId;

    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] arg = stateUpdate.args;
        // Only type 0 is handled, and it takes the new id from args[0]. Any other type leaves
        // selectedId unchanged.
        switch (stateUpdate.type) {
            case 0:
                StateHolder5 holder = new StateHolderImpl();
                holder.set(this.selectedId);
                holder.set((String) arg[0]);
                this.selectedId = (String) holder.value;
        }
    }
}
