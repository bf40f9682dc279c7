/*
 * Queue event carrying one boolean flag, which is false when built with no argument.
 */
package app.livingroom;

public final class QueueFlagEvent extends QueueEvent {
  public final boolean flag;
  
  public QueueFlagEvent() {
    this.flag = false;
  }
  
  public QueueFlagEvent(boolean flag) {
    this.flag = flag;
  }
}
