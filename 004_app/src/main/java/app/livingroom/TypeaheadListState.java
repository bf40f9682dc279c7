/*
 * State container for TypeaheadListComponent holding the list of rows it displays. Action 0
 * replaces the list with the ImmutableList in args[0] through a state holder; every other action
 * leaves the list unchanged.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class TypeaheadListState extends StateContainer {

    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList itemList;

    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] args = stateUpdate.args;
        switch (stateUpdate.action) {
            // The holder is set to the old list and then to args[0], so the new list wins; case 0
            // then falls into default, which only returns.
            case 0: {
                StateHolder5 filterValuesStateHolder = new StateHolderImpl();
                filterValuesStateHolder.set(this.itemList);
                filterValuesStateHolder.set((ImmutableList) args[0]);
                this.itemList = (ImmutableList)filterValuesStateHolder.value;
            }

            default: {
                return;
            }
        }
    }
}
