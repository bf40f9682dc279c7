/*
 * Subscribes a ReplayController to QueueAddEvent. When the controller has a view or active
 * playback, it handles the event at once. Otherwise it only sets a pending flag, and the event's
 * action and video are not kept.
 */
package app.livingroom;

public final class QueueAddEventListener extends EventSubscriber {
  public final ReplayController controller;
  
  public QueueAddEventListener(ReplayController controller) {
    this.controller = controller;
  }
  
  public final Class getEventType() {
    return QueueAddEvent.class;
  }
  
  public final void onEvent(Event event) {
    QueueAddEvent queueAddEvent = (QueueAddEvent)event;
    if (this.controller.hasView() || this.controller.playbackState.isActive()) {
      ReplayController.handleQueueEvent(this.controller, queueAddEvent.action, queueAddEvent.video);
    } else {
      this.controller.hasPendingQueueEvent = true;
    } 
  }
}
