/*
 * Holds the drag state of one StickerView, which its onTouchEvent fills in, and computes the
 * limits the dragged child is clamped to.
 */
package app.livingroom;

public final class DragHandler {
  public final StickerView view;
  public int pointerId;
  public float dragOffsetX;
  public float dragOffsetY;
  public float downX;
  public float downY;
  /**
   * Last translation that was not clamped. On release it is copied into downX and downY, so the
   * next drag continues from it.
   */
  public float pivotX;
  public float pivotY;
  public int[] screenLocation;

  public DragHandler(StickerView view) {
    this.view = view;
    downX = 0.0f;
    downY = 0.0f;
    pivotX = 0.0f;
    pivotY = 0.0f;
    screenLocation = new int[2];
  }

  /**
   * Gives the limit for edge 0 left, 1 top, 2 right and 3 bottom. Each is the bounds side moved
   * inward by half the extra size that scaling adds. For example, a width of 200 at scale 1.2
   * moves left and right in by 20. Any other edge value gives 0.
   */
  public static float getEdge(DragHandler handler, Integer edge) {
    final float baseSpread = ((handler.view.stickerView.getMeasuredWidth()
        * (handler.view.scale - 1) / 2.f));
    final float vSpread = ((handler.view.stickerView.getMeasuredHeight()
        * (handler.view.scale - 1) / 2.f));
    switch (edge) {
      case 0: // left
        return handler.view.bounds.left + baseSpread;
      case 1: // top
        return handler.view.bounds.top + vSpread;
      case 2: // right
        return handler.view.bounds.right - baseSpread;
      case 3: // bottom
        return handler.view.bounds.bottom - vSpread;
      default:
        return 0;
    }
  }
}
