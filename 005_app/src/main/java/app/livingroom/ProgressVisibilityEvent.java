/*
 * Event carrying whether the submit spinner should be visible; ProgressVisibilityHandler applies
 * it.
 */
package app.livingroom;

public final class ProgressVisibilityEvent implements Event {

  public final boolean visible;

  public ProgressVisibilityEvent(boolean visible) {
    this.visible = visible;
  }
}
