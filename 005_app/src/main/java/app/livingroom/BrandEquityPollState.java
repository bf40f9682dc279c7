/*
 * Holds the component's four state values and applies its two kinds of state update.
 */
package app.livingroom;

import com.facebook.litho.StateContainer.StateUpdate;

public final class BrandEquityPollState extends ComponentState {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlaybackEligibilityChecker autoplayStateManager;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean hasLoggedPollLoaded;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean hasPollCompleted;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PersistentState persistentState;

    /**
     * Type Integer.MIN_VALUE stores the first argument as hasLoggedPollLoaded. Type 0, sent after
     * the first vote, sets hasPollCompleted to true. Other types are ignored.
     */
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.args;
        switch (stateUpdate.type) {
            case Integer.MIN_VALUE:
                this.hasLoggedPollLoaded = (Boolean) objArr[0];
                return;
            case 0: {
                StateHolder5 stateHolderImpl = new StateHolderImpl();
                // The holder takes the current value and is then overwritten with true, so the
                // result is true whatever the previous value was.
                stateHolderImpl.set(this.hasPollCompleted);
                Object valueOf = Boolean.valueOf(true);
                stateHolderImpl.set(valueOf);
                this.hasPollCompleted = (Boolean) stateHolderImpl.value;
                return;
            }
            default:
                return;
        }
    }
}
