package app.livingroom;

/**
 * Hears what the user does in the messaging composer: keyboards and search opened or closed,
 * hot-like started or cancelled, things sent, and text typed into or cleared from the field.
 */
public interface MutationEditor {
    void onOpenStickerKeyboard();

    void onCloseStickerSearch();

    void onOpenGifKeyboard();

    void onCloseGifKeyboard();

    void onStartHotLike();

    void onCancelHotLike();

    void onSendGif();

    void onSendSticker();

    void onSendHotLike();

    void onTextEntered();

    void onTextCleared();
}
