package app.livingroom;

/** The dimensions of the tag overlay, as resource ids: the arrow's size and the padding on each axis. */
public final class TagOverlayStyle {
    public final int arrowSizeRes;
    public final int horizontalPaddingRes;
    public final int verticalPaddingRes;

    public TagOverlayStyle(int arrowSizeRes, int horizontalPaddingRes, int verticalPaddingRes) {
        this.arrowSizeRes = arrowSizeRes;
        this.horizontalPaddingRes = horizontalPaddingRes;
        this.verticalPaddingRes = verticalPaddingRes;
    }
}
