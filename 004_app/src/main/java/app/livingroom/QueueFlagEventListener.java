/*
 * Subscribes a LivingRoomQueueController to QueueFlagEvent and passes each event's flag to
 * setQueueFlag, with no filtering by tag or state.
 */
package app.livingroom;

public final class QueueFlagEventListener extends EventSubscriber {
  public final LivingRoomQueueController controller;
  
  public QueueFlagEventListener(LivingRoomQueueController controller) {
    this.controller = controller;
  }
  
  public final Class getEventType() {
    return QueueFlagEvent.class;
  }
  
  public final void onEvent(Event event) {
    QueueFlagEvent flagEvent = (QueueFlagEvent)event;
    LivingRoomQueueController.setQueueFlag(this.controller, flagEvent.flag);
  }
}
