package app.livingroom;

/** How a sticker grid is laid out on one surface: its number of columns. */
public final class StickerLayout {
    public final StickerInterface stickerInterface;
    public final int columnCount;

    public StickerLayout(StickerInterface stickerInterface, int columnCount) {
        this.stickerInterface = stickerInterface;
        this.columnCount = columnCount;
    }
}
