/*
 * Runnable that, when run, calls LyricsStickerController.refreshIfNeeded with the owner of the
 * LyricsFetchCallback it holds.
 */
package app.livingroom;

public final class TextToolFontRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.inspiration.editgallery.tray.TextToolBottomFontController$1$1";
  public final LyricsFetchCallback controller;

  public TextToolFontRunnable(LyricsFetchCallback controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    LyricsStickerController.refreshIfNeeded(controller.owner);
  }
}
