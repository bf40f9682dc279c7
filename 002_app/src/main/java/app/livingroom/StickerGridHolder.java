package app.livingroom;

/** Holds a sticker grid for the listener that follows its attach state. */
public final class StickerGridHolder {
    public final StickerGridView view;

    public StickerGridHolder(StickerGridView view) {
        this.view = view;
    }
}
