/*
 * Told by StickerView when transforming starts and when all gestures have ended.
 */
package app.livingroom;

public interface StickerRenderListener {
  void onDraw();
  void onTransformStart();
}
