package app.livingroom;

/** Holds a sticker pack view for the listener that follows its attach state. */
public final class PackViewHolder {
    public final StickerPackView view;

    public PackViewHolder(StickerPackView view) {
        this.view = view;
    }
}
