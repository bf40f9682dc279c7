/*
 * Action handler that re-runs NearbyEventsSection.refresh for the section held by its factory,
 * then returns null.
 */
package app.livingroom;

public final class EventsRefreshCallback implements ActionHandler {
  public final EventsRefreshFactory factory;

  public EventsRefreshCallback(EventsRefreshFactory factory) {
    this.factory = factory;
  }

  @Override
  public final Object handle(ActionContext actionContext, Object state) {
    NearbyEventsSection.refresh(factory.section);
    return null;
  }
}
