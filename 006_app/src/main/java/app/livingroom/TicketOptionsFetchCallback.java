/*
 * Finishes the seat-map tier refetch started by SeatFilterChangeListener. On success it builds a
 * SELECT-state model with the new tiers and the chosen quantity. It derives a fresh filter state
 * from that model while keeping the user's quantity, sort and availability, then publishes both
 * and dispatches action 0. On failure it reports the error and publishes an ERROR-state model with
 * no tiers and zero quantity, leaving the filter state as it was.
 */
package app.livingroom;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class TicketOptionsFetchCallback extends BaseProcessCallback {
  public final EventBuyTicketsModel buyTicketsModel;
  public final TicketFilterState filterState;
  public final FetchContext3 context;
  public final SeatSelectionDependencies resources;

  public TicketOptionsFetchCallback(SeatSelectionDependencies resources, EventBuyTicketsModel buyTicketsModel, TicketFilterState filterState, FetchContext3 context) {
    this.resources = resources;
    this.buyTicketsModel = buyTicketsModel;
    this.filterState = filterState;
    this.context = context;
  }

  @Override
  public void onSuccess(Object response) {
    GSTModelShape1S0000000 responseModel = GSTModelShape1S0000000.fromTree((GraphQLNode3) response, 0x42);
    // A response that does not parse to a model yields null tiers, which become an empty list
    // below. The tier list itself is read from the raw response.
    ImmutableList ticketTiers = responseModel == null ? null : BuyTicketsModelFactory.getTierList(response);
    EventBuyTicketsModel model = this.buyTicketsModel;
    BuyTicketsModelBuilder builder = new BuyTicketsModelBuilder(model);
    builder.setState(ReservationState.SELECT);
    // Tiers are shaped for the selected quantity, and allSeatsReserved is computed over the raw
    // tiers using the config-backed tier provider.
    builder.ticketTiers = ticketTiers == null ? EmptyImmutableList.EMPTY : TicketTierFactory.createTiers(0, this.filterState.selectedQuantity, responseModel, ticketTiers, BuyTicketsModelFactory.allSeatsReserved(this.resources.tierDataProvider, ticketTiers));
    Preconditions4.checkNotNull(builder.ticketTiers, "ticketTiers");
    builder.quantity = this.filterState.selectedQuantity;
    EventBuyTicketsModel fetchModel = new EventBuyTicketsModel(builder);

    // The derived state comes from the new model. The three user choices from filterState are then
    // copied over it, so the refetch does not reset them.
    TicketFilterState state = TierComparators.buildFilterState(fetchModel);
    SeatFilterQueryBuilder queryBuilder = new SeatFilterQueryBuilder(state);
    queryBuilder.selectedQuantity = this.filterState.selectedQuantity;
    // A null sortingOption throws here, before anything is published.
    Preconditions4.checkNotNull(this.filterState.sortingOption, "sortingOption");
    queryBuilder.sortingOption = this.filterState.sortingOption;
    queryBuilder.isAvailableOnly = this.filterState.isAvailableOnly;

    FetchContext3 fetchContext = this.context;
    TicketFilterState updatedFilter = new TicketFilterState(queryBuilder);
    // The model is stored before the filter derived from it, and then one action is dispatched for
    // both.
    SeatSelectionController.updateBuyTicketsModel(fetchContext.scopedContext, fetchModel);
    SeatSelectionController.updateFilterState(fetchContext.scopedContext, updatedFilter);
    ActionFactory.dispatchAction(fetchContext.scopedContext, 0);
  }

  @Override
  public void handleFailure(Throwable throwable) {
    this.resources.errorLogger.report("EventTicketOptionsFetcher", throwable);
    FetchContext3 fetchContext = this.context;
    EventBuyTicketsModel model = this.buyTicketsModel;
    BuyTicketsModelBuilder builder = new BuyTicketsModelBuilder(model);
    builder.setState(ReservationState.ERROR);
    builder.ticketTiers = EmptyImmutableList.EMPTY;
    Preconditions4.checkNotNull(builder.ticketTiers, "ticketTiers");
    // Quantity is reset to 0 along with the emptied tiers.
    builder.quantity = 0;
    EventBuyTicketsModel errorModel = new EventBuyTicketsModel(builder);
    SeatSelectionController.updateBuyTicketsModel(fetchContext.scopedContext, errorModel);
  }
}
