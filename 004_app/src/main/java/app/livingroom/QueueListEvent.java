package app.livingroom;

import java.util.List;

public final class QueueListEvent extends QueueEvent {
  public String tag;
  
  /**
   * Queue event addressed to one room by tag.
   */
  public QueueListEvent(String tag, List list) {
    this.tag = tag;
    new DiscountList(list);
  }
}
