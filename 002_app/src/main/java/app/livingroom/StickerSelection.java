package app.livingroom;

/** The sticker picked in the tray; null until one is. */
public final class StickerSelection {
    public Object selected;
}
