package app.livingroom;

import com.facebook.litho.StateContainer;

/**
 * OptInMidRollComponent's state: whether the opt-in content shows, and when the component was first
 * seen. Update 0 sets whether the content shows.
 */
public final class OptInState extends StateContainer {
    public Boolean shouldShowOptInContent;
    public Long impressionTimestamp;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.type == 0) {
            this.shouldShowOptInContent = (Boolean) stateUpdate.params[0];
        }
    }
}
