/*
 * Kinds of touch gesture a StickerView tracks. NONE means no drag is active.
 */
package app.livingroom;

public enum GestureState {
  NONE,
  MOVE,
  ZOOM,
  ROTATE
}
