/*
 * Litho state holding a badge flag and a default refresh-parameters object used as the listener.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class BadgeFlagState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean badgeFlag;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public DefaultBadgeRefreshParams badgeCountListener;

    public void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.type == 0) {
            StateHolder5 stateHolder = new StateHolderImpl();
            stateHolder.set(Boolean.valueOf(this.badgeFlag));
            // Update type 0 ignores its arguments: the holder gets the current flag, then its
            // negation, so each update toggles badgeFlag.
            stateHolder.set(Boolean.valueOf(!((Boolean) stateHolder.value).booleanValue()));
            this.badgeFlag = ((Boolean) stateHolder.value).booleanValue();
        }
    }
}
