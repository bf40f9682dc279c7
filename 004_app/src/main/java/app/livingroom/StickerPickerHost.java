/*
 * Abstract host for a sticker picker that keeps a ready listener, an InspirationLogger2 and an
 * InspirationStickerType, all fixed at construction; subclasses supply the layout and show
 * handling.
 */
package app.livingroom;

public abstract class StickerPickerHost {
  public final PickerReadyListener readyListener;
  public final InspirationLogger2 layoutHelper;

  public final InspirationStickerType eventBus;

  public StickerPickerHost(
      InspirationLogger2 layoutHelper,
      PickerReadyListener readyListener,
      InspirationStickerType eventBus){
    this.layoutHelper = layoutHelper;
    this.eventBus = eventBus;
    this.readyListener = readyListener;
  }
  public abstract void onLayout(int left, int top, int right, int bottom);
  public abstract void onShow();
}
