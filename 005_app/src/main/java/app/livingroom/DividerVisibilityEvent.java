/*
 * Event asking to show or hide the form's footer; LayoutVisibilityHandler consumes it.
 */
package app.livingroom;

public final class DividerVisibilityEvent implements Event {

  public final boolean visible;

  public DividerVisibilityEvent(boolean visible) {
    this.visible = visible;
  }
}
