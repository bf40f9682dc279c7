package app.livingroom;

/** Debug switches of the component views, set from the user's preferences. */
public final class LithoDebugConfig {
    public static volatile boolean enableLithoViewDebugOverlay;
}
