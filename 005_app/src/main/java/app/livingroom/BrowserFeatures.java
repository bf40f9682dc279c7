package app.livingroom;

/** Features of the in-app browser that can be turned off. */
public final class BrowserFeatures {
    /** Whether pages show the loading overlay while they load. */
    public static volatile boolean overlayEnabled = true;

    private BrowserFeatures() {
    }
}
