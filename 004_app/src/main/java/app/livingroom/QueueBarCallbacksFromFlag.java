/*
 * Queue bar button handlers tied to a plugin. Both actions post a QUEUE QueueAddEvent on the
 * living room event bus, which is resolved from the plugin's service locator.
 */
package app.livingroom;

public final class QueueBarCallbacksFromFlag implements PlayerLifecycleListener {
  public final LivingRoomReplayQueueBarPlugin holder;
  
  public QueueBarCallbacksFromFlag(LivingRoomReplayQueueBarPlugin plugin) {
    this.holder = plugin;
  }
  
  @Override
  public final void onSecondaryAction() {
    onPrimaryAction();
  }
  
  @Override
  public final void onPrimaryAction() {
    ((LivingRoomEventBus)ServiceLocator.get(0, 9655, this.holder.serviceLocator)).post(new QueueAddEvent(QueueAction.QUEUE, null));
  }
}
