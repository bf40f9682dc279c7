/*
 * Holds the sheet's selectedIndex and applies queued updates to it: update type 0 replaces the
 * index with its first argument, and updates of any other type leave it unchanged.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class GroupMemberBottomSheetState extends StateContainer {
    @Comparable(type = 3)
    public int selectedIndex;

    public void applyStateUpdate(StateUpdate action) {
        Object[] array = action.args;
        switch (action.type) {
            case 0: {
                StateHolder5 holder = new SimpleStateHolder();
                holder.set(this.selectedIndex);
                holder.set(((Integer) array[0]).intValue());
                this.selectedIndex = (Integer) holder.value;
                break;
            }
        }
    }
}
