/*
 * Base type for queue events addressed to one queue by a string tag, which may be null.
 */
package app.livingroom;

public abstract class QueueTaggedEvent extends QueueEvent {
  public final String tag;
  
  public QueueTaggedEvent(String tag) {
    this.tag = tag;
  }
}
