package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * State of the viewer count pill: the last count, the controller asking for counts, the player
 * state subscriber that starts and stops it, and the log callback. Update 0 sets the count.
 */
public final class ConcurrentViewCountState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int cvcCount;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CvcController controller;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CvcPlayerStateSubscriber playerStateSubscriber;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Runnable onLogEventCallback;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.type == 0) {
            this.cvcCount = (Integer) stateUpdate.params[0];
        }
    }
}
