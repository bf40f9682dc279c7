package app.livingroom;

/** The surface a sticker keyboard serves. */
public enum StickerKeyboardType {
    COMMENTS
}
