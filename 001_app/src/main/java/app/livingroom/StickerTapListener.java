/*
 * Holds the StickerView2 it serves and is handed to that view's rotate gesture detector.
 */
package app.livingroom;

public final class StickerTapListener extends GestureListenerBase {

  public final StickerView2 stickerView;

  public StickerTapListener(StickerView2 stickerView) {
    this.stickerView = stickerView;
  }
}
