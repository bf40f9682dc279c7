package app.livingroom;

import com.facebook.litho.StateContainer;

/**
 * The state of a paywall overlay: whether the paywall shows. Update 0 sets it to its one
 * parameter.
 */
public final class PaywallState extends StateContainer {
    public boolean shouldShowPaywall;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.type == 0) {
            this.shouldShowPaywall = (Boolean) stateUpdate.params[0];
        }
    }
}
