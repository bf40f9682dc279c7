package app.livingroom;

/** What the sticker keyboard shows: the pack open in it, null before one is. */
public final class StickerState {
    public String openPackId;
}
