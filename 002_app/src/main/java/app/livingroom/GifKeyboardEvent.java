/*
 * Composer event keys for the GIF keyboard; EventDispatcher3 handles only open and close, not the
 * preview keys.
 */
package app.livingroom;

public enum GifKeyboardEvent implements ComposerEventKey {

  OPEN_GIF_KEYBOARD("open_gif_keyboard"),
  START_GIF_PREVIEW("start_gif_preview"),
  END_GIF_PREVIEW("end_gif_preview"),
  CLOSE_GIF_KEYBOARD("close_gif_keyboard");

  private String name;

  GifKeyboardEvent(String name) {
    this.name = name;
  }

}
