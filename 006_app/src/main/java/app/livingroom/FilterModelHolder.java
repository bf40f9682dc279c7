/*
 * Event payload whose filterModel onEvent queues as state update type 2.
 */
package app.livingroom;

public final class FilterModelHolder {
  public TicketFilterState filterModel;
}
