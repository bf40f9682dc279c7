/*
 * State for PresenceBadgeComponent; isEnabled and presenceListener are set only in onPrepare,
 * while isActiveNow can also change later through applyStateUpdate.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class PresenceState extends StateContainer {
    @Comparable(type= 13)
    public Boolean isActiveNow;
    @Comparable(type= 13)
    public Boolean isEnabled;
    @Comparable(type= 13)
    public PresenceListener presenceListener;

    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.params;
        switch (stateUpdate.type) {
            // Type 0 stores the first parameter as isActiveNow as given; other types are ignored.
            case 0:
                StateHolder5 stateHolder = new StateHolderImpl();
                stateHolder.set(this.isActiveNow);
                stateHolder.set((Boolean) objArr[0]);
                this.isActiveNow = (Boolean) stateHolder.mValue;
                return;
            default:
        }
    }
}
