/*
 * Mutable horizontal scroll X; ScrollRestoreListener reads -1 as nothing saved.
 */
package app.livingroom;

public final class ScrollPosition2 {
  public int position;

  public ScrollPosition2(int position) {
    this.position = position;
  }
}
