/*
 * Holds the dropdown list component's chosen option and applies queued updates. An update of type
 * 0 replaces selectedDropdown with its first argument, and any other type leaves it unchanged.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.annotations.Comparable;

public final class DropdownListState extends ComponentState {
    @Comparable(type = 13)
    public GSTModelShape1S0000000 selectedDropdown;

    public void applyStateUpdate(PendingStateUpdate stateChange) {
        Object[] args = stateChange.args;
        // The holder is seeded with the current value and then given args[0], and its value is
        // stored back.
        if (stateChange.type == 0) {
            StateHolder5 selectedHolder = new StateHolderImpl();
            selectedHolder.setValue(this.selectedDropdown);
            selectedHolder.setValue((GSTModelShape1S0000000) args[0]);
            this.selectedDropdown = (GSTModelShape1S0000000) selectedHolder.value;
        }
    }
}
