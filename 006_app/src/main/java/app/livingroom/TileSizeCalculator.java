package app.livingroom;

/** The side of a camera roll tile: the screen's width shared by the columns, less the gaps between them. */
public class TileSizeCalculator {
    public static final int GAP_PX = 2;

    public int getTileSize(int screenWidth, int columns) {
        return (screenWidth - GAP_PX * (columns - 1)) / columns;
    }
}
