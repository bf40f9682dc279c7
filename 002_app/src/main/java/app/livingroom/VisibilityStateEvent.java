/*
 * Event carrying a visibility state; LiveStatusContainer posts it when its hidden flag changes.
 */
package app.livingroom;

public final class VisibilityStateEvent extends BaseEvent {
  public final Integer state;

  public VisibilityStateEvent(Integer state) {
    this.state = state;
  }
}
