package app.livingroom;

/**
 * Same key strings as EmojiKeyboardEvent, but implements SearchEventType, not ComposerEventKey.
 */
public enum EmojiSearchEvent implements SearchEventType {

  OPEN_EMOJI_KEYBOARD("open_emoji_keyboard"),
  ADD_EMOJI_TO_TEXT("add_emoji_to_text");

  private String name;

  EmojiSearchEvent(String name) {
    this.name = name;
  }
}
