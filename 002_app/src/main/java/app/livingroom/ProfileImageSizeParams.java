package app.livingroom;

/** The size, in pixels, of the profile pictures shown with a story's comments. */
public final class ProfileImageSizeParams {
    public final int widthPx;
    public final int heightPx;

    public ProfileImageSizeParams(int widthPx, int heightPx) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }
}
