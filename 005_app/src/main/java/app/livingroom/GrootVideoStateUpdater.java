/*
 * Turns each OptInMidRollState event into an asynchronous Litho state update labelled for
 * GrootVideoComponent. It passes the held Groot state together with the flag.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class GrootVideoStateUpdater extends VideoPlayerEventSubscriber {
    private ComponentContext mComponentContext;
    /**
     * Fixed at construction and sent as the first update argument, ahead of the flag.
     */
    private GrootStateHolder mGrootState;

    public GrootVideoStateUpdater(ComponentContext componentContext, GrootStateHolder grootState) {
        this.mComponentContext = componentContext;
        this.mGrootState = grootState;
    }

    @Override
    public final Class getEventClass() {
        return OptInMidRollState.class;
    }

    @Override
    public final void handleEvent(Event event) {
        OptInMidRollState state = (OptInMidRollState) event;
        ComponentContext c = this.mComponentContext;
        GrootStateHolder grootState = this.mGrootState;
        Boolean shouldShowOptInMidRoll = state.mShouldShowOptInMidRoll;
        // If the component context has no component scope, the event is dropped and no update is
        // queued.
        if (c.componentScope != null) {
            c.updateStateAsync(new StateUpdate(0, new Object[]{grootState, shouldShowOptInMidRoll}),
                    "updateState:GrootVideoComponent.updateShouldShowOptInMidRoll");
        }
    }
}
