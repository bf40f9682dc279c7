/*
 * Queue event carrying an action and an optional video; the no-argument form means ADD_VIDEO with
 * no video.
 */
package app.livingroom;

public final class QueueAddEvent extends QueueEvent {
  public final LivingRoomContentItemModel video;
  
  public final QueueAction action;
  
  public QueueAddEvent() {
    this(QueueAction.ADD_VIDEO, null);
  }
  
  public QueueAddEvent(QueueAction action, LivingRoomContentItemModel video) {
    this.video = video;
    this.action = action;
  }
}
