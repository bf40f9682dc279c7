package app.livingroom;

import com.facebook.litho.StateContainer;

/** The countdown ring's state: whether it is paused. Update 0 sets it. */
public final class RingState extends StateContainer {
    public boolean isPaused;

    @Override
    public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
        if (stateUpdate instanceof PendingStateUpdate && ((PendingStateUpdate) stateUpdate).values.length > 0) {
            this.isPaused = (Boolean) ((PendingStateUpdate) stateUpdate).values[0];
        }
    }
}
