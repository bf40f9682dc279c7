package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Creates the price range filter component for the price dialog. Unlike the other dialog
 * factories, it passes the scoped context to the component's constructor. It copies the owner key
 * from the parent component when there is one.
 */
public final class SortingInfoFactory implements SortingOptionsComponentFactory {
    public final TicketFilterState filterState;

    public SortingInfoFactory(TicketFilterState state) {
        this.filterState = state;
    }

    @Override
    public Component create(ComponentContext context, SortingOptionListener listener) {
        EventSeatPriceRangeFilterComponent builder =
                new EventSeatPriceRangeFilterComponent(context.scopedContext);
        Component parent = context.parentComponent;
        if (parent != null) {
            builder.ownerGlobalKey = parent.globalKey;
        }
        builder.props = this.filterState;
        builder.callbacks = listener;
        return builder;
    }
}
