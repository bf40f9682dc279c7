package app.livingroom;

/**
 * A subscriber entry; notifySubscribers casts its target to Refreshable.
 */
public final class EventHolder2 {
  public final EventTarget target;

  public EventHolder2(EventTarget eventTarget) {
    this.target = eventTarget;
  }
}
