package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.litho.annotations.Comparable;

/**
 * Holds the option the user last clicked. It stays null until a click.
 */
public final class DropdownListState extends ComponentState {
    @Comparable(type = 13)
    public GSTModelShape selectedDropdown;

    /**
     * Only type 0 is handled, and it replaces the clicked option.
     */
    public void applyStateUpdate(StateChange stateChange) {
        Object[] args = stateChange.args;
        if (stateChange.type == 0) {
            ValueHolder selectedHolder = new StateHolderImpl();
            selectedHolder.setValue(this.selectedDropdown);
            selectedHolder.setValue((GSTModelShape) args[0]);
            this.selectedDropdown = (GSTModelShape) selectedHolder.value;
        }
    }
}
