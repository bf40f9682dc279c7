/*
 * Litho state for one update cell: the badge count plus the refresh parameters kept as its badge
 * listener. Update type 0 sets the count.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class BadgeCountState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int badgeCount;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BadgeRefreshParams badgeCountListener;

    public void applyStateUpdate(StateUpdate stateUpdate) {
        int updateType = stateUpdate.type;
        Object[] args = stateUpdate.args;
        if (updateType == 0) {
            StateHolder5 stateHolder = new StateHolderImpl();
            stateHolder.set(this.badgeCount);
            // The holder is loaded with the current count and then overwritten by args[0], so the
            // stored count becomes the new value.
            stateHolder.set(((Integer) args[0]).intValue());
            this.badgeCount = ((Integer) stateHolder.value).intValue();
        }
    }
}
