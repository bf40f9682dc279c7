package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Creates the sorting-options component shown in the sort dialog, handing it the filter state and
 * the listener.
 */
public final class PriceFilterFactory implements SortingOptionsComponentFactory {
  public final TicketFilterState filterState;

  public PriceFilterFactory(TicketFilterState filterState) {
    this.filterState = filterState;
  }

  @Override
  public Component create(ComponentContext componentContext, SortingOptionListener listener) {
    SeatSortingOptionsComponent builder = new SeatSortingOptionsComponent();
    Component parent = componentContext.parentComponent;
    // When there is no parent component, the owner key is left unset.
    if (parent != null) {
      builder.ownerGlobalKey = parent.globalKey;
    }
    builder.state = this.filterState;
    builder.listener = listener;
    return builder;
  }
}
