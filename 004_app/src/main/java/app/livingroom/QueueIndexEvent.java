/*
 * Tagged queue event that carries one integer index for the queue with that tag.
 */
package app.livingroom;

public final class QueueIndexEvent extends QueueTaggedEvent {
  public final int index;
  
  public QueueIndexEvent(String tag, int index) {
    super(tag);
    this.index = index;
  }
}
