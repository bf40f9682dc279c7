package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.annotations.Comparable;

/**
 * The skip-ahead prompt's state: whether its skip button is enabled. Update 0 carries the player's
 * new ad-break state; skipping is off while an ad break plays.
 */
public final class SkipEnabledStateContainer extends StateContainer {
    @Comparable(type = 13)
    public Boolean isSkipEnabled;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.type == 0) {
            AdBreakState newState = (AdBreakState) stateUpdate.args[0];
            isSkipEnabled = !AdBreakState.isInAdBreak(newState);
        }
    }
}
