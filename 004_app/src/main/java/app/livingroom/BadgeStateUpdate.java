/*
 * Keeps one boolean state value, shouldClearBadge, for a Litho component and applies state updates
 * to it; only update type 0 changes it.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class BadgeStateUpdate extends StateContainer
{
    @com.facebook.litho.annotations.Comparable(type = 3) public boolean shouldClearBadge;

    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] stateArgs = stateUpdate.args;

        // For type 0, the current flag and then the first update argument are fed into a fresh
        // holder, and the holder's resulting value becomes the new flag. Any other type leaves the
        // state unchanged.
        if (stateUpdate.type == 0) {
            StateHolder5 holder = new StateHolderImpl();

            holder.accumulate(this.shouldClearBadge);

            holder.accumulate(((Boolean) stateArgs[0]).booleanValue());

            this.shouldClearBadge = (Boolean) holder.value;
        }
    }
}
