package app.livingroom;

/** The sizes a row's thumbnail comes in, in dp. */
public enum ThumbnailSize {
    SMALL(40),
    MEDIUM(50),
    LARGE(64);

    public final int sizeDp;

    ThumbnailSize(int sizeDp) {
        this.sizeDp = sizeDp;
    }
}
