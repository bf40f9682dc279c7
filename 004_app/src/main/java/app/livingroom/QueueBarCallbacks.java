/*
 * Queue bar button handlers that post QueueAddEvents on the controller's event bus: the primary
 * action posts ADD_VIDEO with no video, the secondary posts QUEUE.
 */
package app.livingroom;

public final class QueueBarCallbacks implements PlayerLifecycleListener {
  public final QueueBarController controller;
  
  public QueueBarCallbacks(QueueBarController controller) {
    this.controller = controller;
  }
  
  @Override
  public final void onPrimaryAction() {
    ((EventBus)this.controller.queueStore).post(new QueueAddEvent());
  }
  
  @Override
  public final void onSecondaryAction() {
    ((EventBus)this.controller.queueStore).post(new QueueAddEvent(QueueAction.QUEUE, null));
  }
}
