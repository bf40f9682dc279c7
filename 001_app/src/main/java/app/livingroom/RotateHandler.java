/*
 * Rotation state for one StickerView, updated by its onTouchEvent.
 */
package app.livingroom;

public final class RotateHandler {
  public final StickerView owner;
  public float startAngle;
  public float lastRotation;
  public float rotation;
  public int pointerA;
  public int pointerB;

  public RotateHandler(StickerView owner) {
    this.owner = owner;
    rotation = 0;
    startAngle = 0;
    lastRotation = 0;
    // -1 means no pointer is tracked. Rotation needs both ids to be set.
    pointerA = -1;
    pointerB = -1;
  }
}
