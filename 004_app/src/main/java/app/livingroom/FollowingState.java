/*
 * Litho state container holding a following flag and a bottom sheet factory.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class FollowingState extends StateContainer {
    @Comparable(type = 3)
    public boolean isFollowing;
    @Comparable(type = 13)
    public BottomSheetFactory bottomSheetState;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        // Type 0 ignores the update arguments and flips isFollowing, so true becomes false.
        // bottomSheetState is never changed by an update here.
        if (stateUpdate.type == 0) {
            StateHolderImpl stateHolderImpl = new StateHolderImpl();
            stateHolderImpl.set(this.isFollowing);
            stateHolderImpl.set(!((Boolean) stateHolderImpl.value).booleanValue());
            this.isFollowing = ((Boolean) stateHolderImpl.value).booleanValue();
        }
    }
}
