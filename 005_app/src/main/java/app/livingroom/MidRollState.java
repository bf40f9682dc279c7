package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.annotations.Comparable;

/**
 * The Groot video component's state: the container its video is attached to, the subscriber that
 * hears opt-in mid-roll changes, and whether the opt-in mid-roll shows.
 */
public final class MidRollState extends StateContainer {
    @Comparable(type = 13)
    public GrootStateHolder animatorContainer;
    @Comparable(type = 13)
    public GrootVideoStateUpdater adBreakOptInMidRollStateChangeSubscriber;
    @Comparable(type = 13)
    public Boolean shouldShowOptInMidRoll;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        // Update 1 is the opt-in mid-roll flag the updater posts.
        if (stateUpdate.type == 1) {
            this.shouldShowOptInMidRoll = (Boolean) stateUpdate.params[0];
        }
    }
}
