/*
 * Holds the invitation footer's impression flag and applies state updates to it. Update type 0
 * sets the flag from the update's first argument; every other type is ignored.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class GroupInvitationFooterState extends StateContainer {

    @Comparable(type = 3)
    public boolean hasLoggedImpression;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.args;
        switch (stateUpdate.type) {
            case 0:
                StateHolder5 holder = new StateHolderImpl();
                holder.set(this.hasLoggedImpression);
                // The second set overwrites the current value, so the result is just the boolean
                // that was passed in. A non-Boolean argument throws ClassCastException.
                holder.set(((Boolean) objArr[0]).booleanValue());
                this.hasLoggedImpression = (Boolean) holder.value;
                return;
            default:
                return;
        }
    }
}
