/*
 * Listens for AdBreakStateChangedEvent and turns each new state into one boolean state update on
 * the poll component's context.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

/** Tells a video's poll component whether an ad break shows, as the ad break state changes. */
public final class PollAdBreakSubscriber extends VideoPlayerEventSubscriber {
    public final ComponentContext context;

    public PollAdBreakSubscriber(ComponentContext context) {
        this.context = context;
    }

    @Override
    public final Class getEventClass() {
        return AdBreakStateChangedEvent.class;
    }

    @Override
    public final void handle(Event event) {
        AdBreakState state = ((AdBreakStateChangedEvent) event).newState;
        // A null state counts as no ad break; any state other than AD_BREAK_NONE sets adsVisible
        // to true.
        boolean adsVisible = state != null && state != AdBreakState.AD_BREAK_NONE;
        // The update is queued only while context.A04 is set; otherwise the event changes nothing.
        if (context.A04 != null) {
            context.A0D(new StateUpdate(VideoInteractivityPollState.UPDATE_ADS_VISIBLE, new Object[] {Boolean.valueOf(adsVisible)}));
        }
    }
}
