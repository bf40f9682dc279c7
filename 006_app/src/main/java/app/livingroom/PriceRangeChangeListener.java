/*
 * Forwards range seek bar drags to EventSeatPriceRangeFilterComponent.updatePriceRange, together
 * with the context and props captured when createLayout built the listener.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

public final class PriceRangeChangeListener implements DragCallbacks {
    public final ComponentContext componentContext;
    public final TicketFilterState props;

    public PriceRangeChangeListener(ComponentContext componentContext, TicketFilterState ticketFilterState) {
        this.componentContext = componentContext;
        this.props = ticketFilterState;
    }

    @Override
    public final void onDragMove(float minValue, float maxValue) {
        // A NaN from either thumb skips the update. During a move the values are truncated toward
        // zero, so 24.7 becomes 24; onDragEnd passes the raw floats, so the final state can hold
        // 24.7.
        if (!Float.isNaN(minValue) && !Float.isNaN(maxValue)) {
            // Whole values only
            EventSeatPriceRangeFilterComponent.updatePriceRange((long) minValue, (long) maxValue, this.componentContext, this.props);
        }

    }

    @Override
    public final void onDragEnd(float minValue, float maxValue) {
        if (!Float.isNaN(minValue) && !Float.isNaN(maxValue)) {
            EventSeatPriceRangeFilterComponent.updatePriceRange(minValue, maxValue, this.componentContext, this.props);
        }
    }
}
