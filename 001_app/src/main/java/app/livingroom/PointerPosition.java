/*
 * Coordinates of one pointer within an event. Both are -1 until set.
 */
package app.livingroom;

public final class PointerPosition {
  public float pointX = -1.f;
  public float pointY = -1.f;
}
