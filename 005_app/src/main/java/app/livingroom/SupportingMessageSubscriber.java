package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * Shows the supporting message in the owning footer while a non-interruptive ad break is on, and
 * hides it otherwise, as state update 3. It is dropped when the context has no component scope.
 */
public final class SupportingMessageSubscriber extends ComponentOwnerBase {
    public SupportingMessageSubscriber(ComponentContext c) {
        super(c);
    }

    @Override
    public final Class getEventClass() {
        return AdBreakStateChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        AdBreakState newState = ((AdBreakStateChangedEvent) event).newState;
        boolean show = newState == AdBreakState.NON_INTERRUPTIVE_AD || newState == AdBreakState.NON_INTERRUPTIVE_SUPPORTING_MESSAGE;
        ComponentContext c = super.componentContext;
        if (c.componentScope != null) {
            c.updateStateAsync(new StateUpdate(3, new Object[]{show}), "updateState:updateShouldShowSupportingMessage");
        }
    }
}
