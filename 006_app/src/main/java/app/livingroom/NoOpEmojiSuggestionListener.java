/*
 * Emoji suggestion listener that reports itself disabled and ignores clear events.
 */
package app.livingroom;

public final class NoOpEmojiSuggestionListener implements EmojiSuggestionListener {

  @Override
  public final boolean isEnabled() {
    return false;
  }

  @Override
  public final void onCleared() {
  }
}
