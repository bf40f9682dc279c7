package app.livingroom;

/**
 * The output size an overlay burn aims at, with the extra options passed on to the burn.
 */
public final class OverlayBurnParams {
    public final int width;
    public final int height;
    public final Object extraOptions;

    public OverlayBurnParams(int width, int height, Object extraOptions) {
        this.width = width;
        this.height = height;
        this.extraOptions = extraOptions;
    }
}
