package app.livingroom;

/** The caller the sticker keyboard's image loads are attributed to. */
public final class StickerKeyboardCaller {
    private StickerKeyboardCaller() {
    }
}
