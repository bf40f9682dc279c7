/*
 * Queue event with a tag and a list, which is wrapped in a new DiscountList when the event is
 * built.
 */
package app.livingroom;

import java.util.List;

public final class QueueListEvent extends QueueEvent {
  public String tag;
  public DiscountList list;
  
  public QueueListEvent(String tag, List list) {
    this.tag = tag;
    this.list = new DiscountList(list);
  }
}
