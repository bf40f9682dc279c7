package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * Moves the owning component's ad break state along with the player's ad break, as state update
 * 0 with the new state. It is dropped when the context has no component scope.
 */
public final class TransitionSubscriber extends ComponentOwnerBase {
    public TransitionSubscriber(ComponentContext c) {
        super(c);
    }

    @Override
    public final Class getEventClass() {
        return AdBreakStateChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        AdBreakState newState = ((AdBreakStateChangedEvent) event).newState;
        ComponentContext c = super.componentContext;
        if (c.componentScope != null) {
            c.updateStateAsync(new StateUpdate(0, new Object[]{newState}), "updateState:updateAdBreakState");
        }
    }
}
