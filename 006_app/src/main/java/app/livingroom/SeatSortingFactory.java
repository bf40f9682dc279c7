package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Creates the ticket quantity filter component for the quantity dialog. It gives that component
 * the filter state and the listener, and copies the owner key from the parent component when there
 * is one.
 */
public final class SeatSortingFactory implements SortingOptionsComponentFactory {
  public final TicketFilterState filterState;

  public SeatSortingFactory(TicketFilterState filterState) {
    this.filterState = filterState;
  }

  @Override
  public Component create(ComponentContext componentContext, SortingOptionListener listener) {
    EventSeatTicketQuantityFilterComponent builder = new EventSeatTicketQuantityFilterComponent();
    Component parent = componentContext.parentComponent;
    if (parent != null) {
      builder.ownerGlobalKey = parent.globalKey;
    }
    builder.props = this.filterState;
    builder.callbacks = listener;
    return builder;
  }
}
