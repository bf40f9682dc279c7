package app.livingroom;

/** The sizes media images are requested at: the screen's shorter side, or its longer side. */
public enum MediaSizeType {
    Photo(false),
    COVER(false),
    SIZE_LARGE(true),
    FULLSCREEN(true);

    public final boolean longSide;

    MediaSizeType(boolean longSide) {
        this.longSide = longSide;
    }
}
