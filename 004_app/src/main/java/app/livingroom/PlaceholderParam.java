package app.livingroom;

/** How an image's placeholder shows until the image arrives: filled with its color, faded out over fadeDurationMs. */
public final class PlaceholderParam {
    public static final PlaceholderParam sDefaultPlaceHolderParam = new PlaceholderParam(0);

    public final int fadeDurationMs;

    public PlaceholderParam(int fadeDurationMs) {
        this.fadeDurationMs = fadeDurationMs;
    }
}
