/*
 * Supplies seat selection sections through ComponentProvider3, pairing state captured at
 * construction with event handlers bound to the captured component context.
 */
package app.livingroom;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

/**
 * Builds a SeatSelectionController for each createSection call. Every controller gets the same
 * model, filter, tier, loader, config and logger references that were passed to the constructor.
 */
public final class TicketSeatSelectionFactory implements ComponentProvider3 {
  public final EventBuyTicketsModel buyTicketsModel;
  public final ComponentContext componentContext;
  public final EventDataLoader dataLoader;
  public final TicketFlowDependencies config;
  public final TicketFilterState filterState;
  public final TicketLogger ticketLogger;
  public final EventTicketTierModel tierModel;

  public TicketSeatSelectionFactory(EventBuyTicketsModel buyTicketsModel, TicketFilterState filterState, EventTicketTierModel tierModel, EventDataLoader dataLoader, TicketFlowDependencies flowDependencies, ComponentContext componentContext, TicketLogger ticketLogger) {
    this.buyTicketsModel = buyTicketsModel;
    this.filterState = filterState;
    this.tierModel = tierModel;
    this.dataLoader = dataLoader;
    this.config = flowDependencies;
    this.componentContext = componentContext;
    this.ticketLogger = ticketLogger;
  }

  @Override
  public Section createSection(SectionContext componentContext, EventHandler event) {
    // The controller's context comes from the section context passed in, while its handlers below
    // use the stored componentContext, so the two contexts can differ.
    SeatSelectionController controller = new SeatSelectionController(componentContext.scopedContext);
    controller.buyTicketsModel = buyTicketsModel;
    controller.filterState = filterState;
    controller.tierModel = tierModel;
    controller.dataLoader = dataLoader;
    controller.config = config;
    // The filter and sort handlers use ids -1950962126 and -884496087. Each carries the stored
    // context as its only argument, and new handler objects are created on every call.
    controller.filterChangeHandler = ComponentUtils.createEventHandler(this.componentContext, -1950962126, new Object[]{this.componentContext});
    controller.sortingChangeHandler = ComponentUtils.createEventHandler(this.componentContext, -884496087, new Object[]{this.componentContext});
    controller.ticketLogger = ticketLogger;
    return controller;
  }
}
