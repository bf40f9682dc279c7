/*
 * Turns each OptInMidRollState event into an asynchronous Litho state update that carries the
 * event's flag, labelled for AdBreakFooterCoordinatorComponent's updateShouldShowOptInMidRoll.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class AdBreakFooterStateUpdater extends ComponentOwnerBase {
    public AdBreakFooterStateUpdater(ComponentContext c) {
        super(c);
    }

    @Override
    public final Class getEventClass() {
        return OptInMidRollState.class;
    }

    @Override
    public final void onEvent(Event event) {
        OptInMidRollState state = (OptInMidRollState) event;
        ComponentContext c = super.componentContext;
        Boolean shouldShowOptInMidRoll = state.mShouldShowOptInMidRoll;
        // If the component context has no component scope, the event is dropped and no state
        // update is queued.
        if (c.componentScope != null) {
            c.updateStateAsync(new StateUpdate(2, new Object[]{shouldShowOptInMidRoll}),
                    "updateState:AdBreakFooterCoordinatorComponent.updateShouldShowOptInMidRoll");
        }
    }
}
