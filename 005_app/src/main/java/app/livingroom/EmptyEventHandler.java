/*
 * Subscribes to FormLoadedEvent but takes no action, so the event is consumed without side
 * effects.
 */
package app.livingroom;

public final class EmptyEventHandler extends BaseFormEventHandler {

  @Override
  public final Class getEventType() {
    return FormLoadedEvent.class;
  }

  @Override
  public final void onEvent(Event event) {
    // purposely empty
  }
}
