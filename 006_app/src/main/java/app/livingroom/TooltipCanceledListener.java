package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * Marks a reservation timer's tooltip canceled when the tooltip goes away, so that the timer's
 * next tap doesn't show it again; the dismissal itself goes on as usual.
 */
public final class TooltipCanceledListener implements ConsumableDismissListener {
    public final ComponentContext componentContext;

    public TooltipCanceledListener(ComponentContext componentContext) {
        this.componentContext = componentContext;
    }

    @Override
    public boolean onDismiss(PopoverWindow popoverWindow) {
        if (this.componentContext.currentComponent != null) {
            this.componentContext.updateStateAsync(new StateUpdate(0, new Object[0]),
                    "updateState:EventReservationTimerComponent.toggleIsTooltipCanceldState");
        }
        return false;
    }
}
