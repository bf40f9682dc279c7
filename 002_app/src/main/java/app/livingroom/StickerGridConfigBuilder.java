package app.livingroom;

import android.content.res.Resources;

/** Fits a surface's sticker layout to a width and height. */
public final class StickerGridConfigBuilder {
    public final Resources resources;
    public final StickerLayout layout;

    public StickerGridConfigBuilder(Resources resources, StickerLayout layout) {
        this.resources = resources;
        this.layout = layout;
    }

    /** With roundDown false a last row that fits only in part still counts as shown. */
    public final StickerGridConfig build(int width, int height, boolean roundDown) {
        int columnCount = Math.max(this.layout.columnCount, 1);
        int cellSize = Math.max(width / columnCount, 1);
        int rowCount = roundDown ? height / cellSize : (height + cellSize - 1) / cellSize;
        return new StickerGridConfig(columnCount, Math.max(rowCount, 1), cellSize);
    }
}
