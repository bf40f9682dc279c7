package app.livingroom;

import androidx.recyclerview.widget.GridLayoutManager;

/** Lays stickers out in the grid config's number of columns. */
public final class StickerGridLayoutManager extends GridLayoutManager {
    public StickerGridLayoutManager(int columnCount) {
        super(null, columnCount);
    }
}
