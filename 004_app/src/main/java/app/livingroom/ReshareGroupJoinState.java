/*
 * Holds the nullable Boolean that drives the reshare self-join button and applies type 0 updates
 * by passing the old and then the new value through a state holder; other update types leave it
 * unchanged.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ReshareGroupJoinState extends StateContainer {
    @Comparable(type = 13)
    public Boolean groupJoinableStatus;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.args;
        if (stateUpdate.type == 0) {
            StateHolder5 stateHolder = new StateHolderImpl();
            stateHolder.set(this.groupJoinableStatus);
            stateHolder.set((Boolean) objArr[0]);
            this.groupJoinableStatus = (Boolean) stateHolder.value;
        }
    }
}
