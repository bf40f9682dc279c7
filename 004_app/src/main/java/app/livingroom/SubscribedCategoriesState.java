/*
 * Holds the expanded flag for SubscribedCategoriesRowComponent. An update of type 0 flips the
 * flag, and any other type leaves it unchanged.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class SubscribedCategoriesState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isExpanded;

    public void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.type == 0) {
            StateHolder5 stateValue = new StateHolderImpl();
            stateValue.setValue(Boolean.valueOf(this.isExpanded));
            // Example: false becomes true, and a second type-0 update restores false.
            stateValue.setValue(Boolean.valueOf(!((Boolean) stateValue.value).booleanValue()));
            this.isExpanded = ((Boolean) stateValue.value).booleanValue();
        }
    }
}
