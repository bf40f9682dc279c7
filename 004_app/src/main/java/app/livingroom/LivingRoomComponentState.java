/*
 * Holds the living room name shown by the preview attachment and applies rename updates to it.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * Container to save livingRoom Preview Component state.
 */
public final class LivingRoomComponentState extends ComponentStateContainer {
    @Comparable(type = 13)
    public String livingRoomName;

    /**
     * Only update type 0, which the rename dialog sends with the new name as args[0], changes the
     * name; other types are ignored.
     */
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.args;
        switch (stateUpdate.type) {
            case 0:
                StateHolder5 stateHolderImpl = new StateHolderImpl();
                stateHolderImpl.set(this.livingRoomName);
                stateHolderImpl.set((String) objArr[0]);
                this.livingRoomName = (String) stateHolderImpl.value;
                return;
            default:
                return;
        }
    }
}
