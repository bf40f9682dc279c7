package app.livingroom;

/**
 * The ComposerEventKey that opens the sticker keyboard.
 */
public enum StickerKeyboardEvent implements ComposerEventKey {

  OPEN_STICKER_KEYBOARD("open_sticker_keyboard");

  private String name;

  StickerKeyboardEvent(String name) {
    this.name = name;
  }
}
