package app.livingroom;

/** Where stickers are picked for; the store and search show the stickers of that place. */
public enum StickerContext {
    COMMENTS,
    MESSENGER,
    POSTS
}
