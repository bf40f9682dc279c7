package app.livingroom;

/** Colours of user and thread tiles. */
public final class TileColors {
    /** The tile's disc when no style gives a colour. */
    public static final int DEFAULT_COLOR = 0xFFBEC3C9;

    private TileColors() {
    }
}
