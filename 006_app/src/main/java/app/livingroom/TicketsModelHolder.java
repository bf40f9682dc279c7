/*
 * Event payload whose model onEvent pushes to the presenter and queues as state update type 1.
 */
package app.livingroom;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

public final class TicketsModelHolder {
  public EventBuyTicketsModel model;
}
