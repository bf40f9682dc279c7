package app.livingroom;

/** A sticker grid fitted to a size: its columns, the rows that show at once and the square cell size in px. */
public final class StickerGridConfig {
    public final int columnCount;
    public final int rowCount;
    public final int cellSize;

    public StickerGridConfig(int columnCount, int rowCount, int cellSize) {
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        this.cellSize = cellSize;
    }
}
