/*
 * Turns each OptInMidRollState event into an asynchronous Litho state update labelled for
 * RichVideoPlayerComponent's updateShouldShowOptInMidRoll, passing only the flag.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class RichVideoPlayerStateUpdater extends VideoPlayerEventSubscriber {
    private ComponentContext mComponentContext;

    public RichVideoPlayerStateUpdater(ComponentContext componentContext) {
        this.mComponentContext = componentContext;
    }

    @Override
    public final Class getEventClass() {
        return OptInMidRollState.class;
    }

    @Override
    public final void handleEvent(Event event) {
        OptInMidRollState state = (OptInMidRollState) event;
        ComponentContext c = this.mComponentContext;
        Boolean shouldShowOptInMidRoll = state.mShouldShowOptInMidRoll;
        // If the component context has no component scope, the event is dropped and no update is
        // queued.
        if (c.componentScope != null) {
            c.updateStateAsync(new StateUpdate(1, new Object[]{shouldShowOptInMidRoll}),
                    "updateState:RichVideoPlayerComponent.updateShouldShowOptInMidRoll");
        }
    }
}
