/*
 * Listens for ad-break state changes and pushes a Litho state update into the component held in
 * componentContext. Entering AD_BREAK sends update 0 with the ad story looked up from the break
 * tracker. Any other new state sends the argument-free update 1, except a move into TRANSITION
 * from AD_BREAK or TRANSITION, which changes nothing.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class AdBreakCountdownSubscriber extends BaseEventSubscriber3 {
    private ComponentContext componentContext;
    private final FeedProps adBreak;
    private final VideoAdPolicy adConfig;
    private final CommercialBreakInfoTracker adStore;

    @Override
    public final Class<AdBreakStateChangedEvent> getEventClass() {
        return AdBreakStateChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        AdBreakStateChangedEvent stateEvent = (AdBreakStateChangedEvent) event;
        AdBreakState previousState = stateEvent.previousState;
        // Moving from an ad break (or a transition) into a transition leaves the countdown as it is
        boolean inTransition = (previousState == AdBreakState.AD_BREAK || previousState == AdBreakState.TRANSITION)
                && stateEvent.newState == AdBreakState.TRANSITION;
        if (inTransition) {
            return;
        }
        // The ad story is looked up only for AD_BREAK. For example, AD_BREAK to AD_BREAK still
        // resends it, since only a move into TRANSITION returns early.
        if (stateEvent.newState == AdBreakState.AD_BREAK) {
            ComponentContext lithoContext2 = this.componentContext;
            FeedProps countdownProps = AdBreakStoryHelper.getAdStory(this.adStore, this.adBreak);
            // updateState is called only when the context has a componentScope; without one, this
            // event does nothing.
            if (lithoContext2.componentScope != null) {
                lithoContext2.updateState(new StateUpdate(0, new Object[]{countdownProps}), "updateState:AdBreakBMRCountdownWraperComponent.showCountdown");
            }
        } else {
            // Any other new state hides the countdown with update 1, which carries no arguments.
            // This includes TRANSITION when reached from a state other than AD_BREAK or
            // TRANSITION.
            ComponentContext lithoContext = this.componentContext;
            if (lithoContext.componentScope != null) {
                lithoContext.updateState(new StateUpdate(1, new Object[0]), "updateState:AdBreakBMRCountdownWraperComponent.hideCountdown");
            }
        }
    }

    public AdBreakCountdownSubscriber(ComponentContext componentContext2, FeedProps feedProps, VideoAdPolicy videoAdPolicy, CommercialBreakInfoTracker commercialBreakInfoTracker) {
        this.componentContext = componentContext2;
        this.adBreak = feedProps;
        this.adConfig = videoAdPolicy;
        this.adStore = commercialBreakInfoTracker;
    }
}
