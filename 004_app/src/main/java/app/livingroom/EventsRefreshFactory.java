/*
 * Holds a NearbyEventsSection and creates a new EventsRefreshCallback bound to it on each
 * createHandler call.
 */
package app.livingroom;

public final class EventsRefreshFactory implements ComponentHolder2 {
  public final NearbyEventsSection section;

  public EventsRefreshFactory(NearbyEventsSection section) {
    this.section = section;
  }

  @Override
  public final ActionHandler createHandler() {
    return new EventsRefreshCallback(this);
  }
}
