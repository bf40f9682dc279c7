/*
 * Litho state container for the isInList flag used by ListAddContributorComponent. A type 0 update
 * replaces the flag with the update's first argument.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ListMembershipState extends StateContainer {
    @Comparable(type = 13)
    public Boolean isInList;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.args;

        // Other update types are ignored. A null argument stores null, which layout would later
        // fail to unbox.
        if (stateUpdate.type == 0) {
            StateHolderImpl stateHolderImpl = new StateHolderImpl();
            stateHolderImpl.set(this.isInList);
            stateHolderImpl.set((Boolean) objArr[0]);
            this.isInList = (Boolean) stateHolderImpl.value;
        }
    }
}
