package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * Litho state for the selected categories row, tracking whether the row
 * is expanded to show all selected categories or collapsed to show only
 * the first line.
 */
public final class SelectedCategoriesState extends StateContainer {

    /** Whether the row is currently expanded to show all categories. */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isExpanded;

    /**
     * Handles toggling the expand state. Flips isExpanded and updates the
     * state value in place.
     */
    public void applyStateUpdate(StateUpdate update) {
        // Only type 0 is handled; other types leave isExpanded as it is. Each type 0 update flips
        // the flag once: false, then true, then false.
        if (update.type == 0) {
            StateHolder5 toggle = new StateHolderImpl();
            toggle.set(this.isExpanded);
            toggle.set(!((Boolean) toggle.value).booleanValue());
            this.isExpanded = ((Boolean) toggle.value).booleanValue();
        }
    }
}
