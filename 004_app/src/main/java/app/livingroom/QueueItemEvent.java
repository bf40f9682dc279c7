/*
 * Tagged queue event carrying an item and its index for the queue with that tag.
 */
package app.livingroom;

public final class QueueItemEvent extends QueueTaggedEvent {
  public final Object item;
  
  public final int index;
  
  public QueueItemEvent(String tag, Object item, int index) {
    super(tag);
    this.item = item;
    this.index = index;
  }
}
