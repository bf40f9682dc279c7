package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * Shows or hides the owning component's coming ad break indicator as the player asks, as state
 * update 1 with the visibility. It is dropped when the context has no component scope.
 */
public final class IndicatorSubscriber extends ComponentOwnerBase {
    public IndicatorSubscriber(ComponentContext c) {
        super(c);
    }

    @Override
    public final Class getEventClass() {
        return AdBreakIndicatorEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        boolean visible = ((AdBreakIndicatorEvent) event).visible;
        ComponentContext c = super.componentContext;
        if (c.componentScope != null) {
            c.updateStateAsync(new StateUpdate(1, new Object[]{visible}), "updateState:updateIndicatorVisible");
        }
    }
}
