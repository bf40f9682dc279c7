/*
 * Holds the expanded flag for VideoHeaderContentTextComponent. Update type 0 replaces the flag
 * with the Boolean in args[0]; any other type leaves it unchanged.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class VideoHeaderContentTextState extends StateContainer {
    @Comparable(type = 3)
    public boolean isExpanded = false;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.args;
        if (stateUpdate.type == 0) {
            StateHolder5 stateHolder = new StateHolderImpl();
            // The holder receives the current value and is then overwritten, so the result is just
            // the new value; args[0] must be a non-null Boolean or the cast or unboxing throws.
            stateHolder.set(this.isExpanded);
            stateHolder.set(((Boolean) objArr[0]).booleanValue());
            this.isExpanded = (Boolean) stateHolder.value;
        }
    }
}
