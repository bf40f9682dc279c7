/*
 * Holds two Litho state flags and applies queued updates to them, choosing the field by the
 * update's kind and taking the new value from the update's first argument.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;

public final class MaxNuxState extends StateContainer {
    @Comparable(type = 13)
    public Boolean hasNuxBeenChecked;
    @Comparable(type = 13)
    public Boolean isNuxVisible;

    public void applyStateUpdate(StateUpdate update) {
        // A kind other than the three handled here leaves both fields unchanged.
        switch (update.A00) {
            case 0: // isNuxVisible
                StateValue isNuxVisibleHolder = new StateValue();
                isNuxVisibleHolder.A00(this.isNuxVisible);
                // The holder is seeded with the current value and then overwritten, so the field
                // always ends up as the passed value; the argument must be a non-null Boolean
                // because it is unboxed.
                isNuxVisibleHolder.A00(((Boolean) update.A01[0]).booleanValue());
                this.isNuxVisible = (Boolean) isNuxVisibleHolder.A00;
                break;
            case 1: // hasNuxBeenChecked
                StateValue hasNuxBeenCheckedHolder = new StateValue();
                hasNuxBeenCheckedHolder.A00(this.hasNuxBeenChecked);
                hasNuxBeenCheckedHolder.A00(((Boolean) update.A01[0]).booleanValue());
                this.hasNuxBeenChecked = (Boolean) hasNuxBeenCheckedHolder.A00;
                break;
            // Unlike kinds 0 and 1, this kind stores the argument as is without unboxing, so a
            // null is kept.
            case Integer.MIN_VALUE: // hasNuxBeenChecked, set directly
                this.hasNuxBeenChecked = (Boolean) update.A01[0];
                break;
        }
    }
}
