/*
 * Hooks that a sticker suggestion view calls on pick, dismiss or overflow taps.
 */
package app.livingroom;

public interface StickerSuggestionCallbacks {
    void OnStickerSelected(StickerSuggestion sticker);
    void OnDismiss();
    void OnOverflowClick();
}
