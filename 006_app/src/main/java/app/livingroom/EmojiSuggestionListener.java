package app.livingroom;

/** Follows the emoji suggestions shown while typing. */
public interface EmojiSuggestionListener {
    boolean isEnabled();

    void onCleared();
}
