package app.livingroom;

/** The pixel ratio of this device's screen, as the server takes it for sizing images. */
public final class ScreenScale {
    public static final ScreenScale CURRENT = new ScreenScale(FeedImageSizes.getPixelRatio().toString());

    // The ratio as sent to the server: "1", "1.5", "2", "3" or "4".
    public final String serverValue;

    private ScreenScale(String serverValue) {
        this.serverValue = serverValue;
    }

    public static ScreenScale current() {
        return CURRENT;
    }
}
