/*
 * Wraps a subscriber target whose refresh is called by notifySubscribers.
 */
package app.livingroom;

public final class EventHolder2 {
  public final Object target;

  public EventHolder2(Object eventTarget) {
    this.target = eventTarget;
  }
}
