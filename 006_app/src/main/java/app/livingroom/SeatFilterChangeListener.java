/*
 * Reacts to a filter choice made in a seat selection dialog. For seat-map events where the
 * quantity or sort changed, it publishes a FETCH model with no tiers and sends a tier query. The
 * result goes to TicketOptionsFetchCallback on the dependencies' executor. Unless the sort switch
 * throws, it then stores the new filter state and dispatches action 0 on the scoped context.
 */
package app.livingroom;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.base.Objects;
import com.google.common.util.concurrent.Futures;

public final class SeatFilterChangeListener implements SortingOptionListener {
  public final EventBuyTicketsModel buyTicketsModel;
  public final TicketFilterState filterState;
  public final SeatSelectionDependencies resources;
  public final ComponentContext2 scopedContext;

  public SeatFilterChangeListener(EventBuyTicketsModel model, TicketFilterState filterState, SeatSelectionDependencies resources, ComponentContext2 scopedContext) {
    this.buyTicketsModel = model;
    this.filterState = filterState;
    this.resources = resources;
    this.scopedContext = scopedContext;
  }

  /**
   * Cancelling leaves the stored filter state and model unchanged.
   */
  @Override
  public void onCancel() {}

  @Override
  public void onOptionSelected(TicketFilterState newState) {
    EventBuyTicketsModel model = this.buyTicketsModel;
    // Seat map tiers are refetched when the quantity or sorting changes
    if (model.getTicketingInfo().selectionType == MediaItemType.SEAT_MAP &&
        (newState.selectedQuantity != this.filterState.selectedQuantity ||
            !Objects.equal(newState.sortingOption, this.filterState.sortingOption))) {
      // Wraps the scoped context so the async callback publishes its model to the same place.
      FetchContext3 fetchContext = new FetchContext3(this.scopedContext);
      BuyTicketsModelBuilder builder = new BuyTicketsModelBuilder(model);
      // Publishing this copy with no tiers and in FETCH state means the stored model holds no
      // tiers from the previous quantity or sort while the request is in flight.
      builder.ticketTiers = EmptyImmutableList.EMPTY;
      Preconditions4.checkNotNull(builder.ticketTiers, "ticketTiers");
      builder.setState(ReservationState.FETCH);
      EventBuyTicketsModel fetchingModel = new EventBuyTicketsModel(builder);
      SeatSelectionController.updateBuyTicketsModel(fetchContext.scopedContext, fetchingModel);

      GraphQLQuery2 query = new GQSQStringShape0S0000000_0(219);
      query.putStringArgument("event_id", model.getEventInfo().eventId);
      // Pixel sizes are resolved from dimension resources for the current density and sent as
      // decimal strings.
      query.putStringArgument("pin_size",
          String.valueOf(this.resources.resources
              .getDimensionPixelSize(R.dimen.events_ticketing_tier_map_pin_size)));
      query.putStringArgument("seat_map_image_size",
          String.valueOf(this.resources.resources
              .getDimensionPixelSize(R.dimen.events_ticketing_seat_map_preview_size)));
      query.putStringArgument("ticket_tier_icon_size",
          String.valueOf(this.resources.resources
              .getDimensionPixelSize(R.dimen.events_ticketing_tier_icon_size)));

      GQLCallInputCInputShape0S0000000 seatSelectionParams = new GQLCallInputCInputShape0S0000000(0x6c);
      seatSelectionParams.setIntegerField(0, 0xB);
      seatSelectionParams.setIntegerField(Integer.MAX_VALUE, 0xA);
      // The quantity comes from newState, the choice being applied, not from the stored
      // filterState.
      seatSelectionParams.setIntegerField(newState.selectedQuantity, 0x12);

      String sortingPropertyValue;
      // A null sortingOption throws NullPointerException here. HIGHEST_PRICE and unknown values
      // throw IllegalArgumentException, which ends the method before the query is sent or the
      // filter state is stored.
      switch (newState.sortingOption) {
        case "LOWEST_PRICE":
          sortingPropertyValue = "LOWEST_PRICE";
          break;
        // BEST_AVAILABLE is sent under the name BEST_SEAT, while LOWEST_PRICE keeps its name.
        case "BEST_AVAILABLE":
          sortingPropertyValue = "BEST_SEAT";
          break;
        case "HIGHEST_PRICE":
        default:
          throw new IllegalArgumentException("Unsupported sorting order for pull model");
      }
      seatSelectionParams.setStringField(sortingPropertyValue, 0x82);
      query.putInputArgument("seat_selection_params", seatSelectionParams);

      // The callback receives the original model, not the FETCH copy, together with newState, and
      // rebuilds from them when the response arrives.
      Futures.addCallback(GraphQLExecutor.toFuture(this.resources.queryExecutor.execute(GraphQLRequest.build(query))), new TicketOptionsFetchCallback(this.resources, model, newState, fetchContext), this.resources.executor);
    }
    // This runs whether or not a refetch started, so non-seat-map events and unchanged quantity or
    // sort still store the new state.
    SeatSelectionController.updateFilterState(this.scopedContext, newState);
    ActionFactory.dispatchAction(this.scopedContext, 0);
  }
}
