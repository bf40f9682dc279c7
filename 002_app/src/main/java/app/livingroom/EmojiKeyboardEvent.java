/*
 * Composer event keys for the emoji keyboard, each holding its logging string.
 */
package app.livingroom;

public enum EmojiKeyboardEvent implements ComposerEventKey {

  OPEN_EMOJI_KEYBOARD("open_emoji_keyboard"),
  ADD_EMOJI_TO_TEXT("add_emoji_to_text"),
  SKIN_TONE_TOOL_TIP_SHOWN("skin_tone_tool_tip_shown");

  private String name;

  EmojiKeyboardEvent(String name) {
    this.name = name;
  }
}
