package app.livingroom;

/**
 * Process-wide switches of the video surfaces. transitionInProgress is set while a video is being
 * carried into Watch and cleared when that navigation fails; the others are the settings the
 * surfaces start with in this process.
 */
public final class VideoFlags {
    public static boolean transitionInProgress;
    public static boolean TRANSITION_ENABLED;
    public static boolean DISABLE_VIDEO_HOME_OVERLAY;
    public static boolean DEFAULT_FROM_RVC;
    public static boolean enabled;
    public static boolean useAlternateConfig;
    // A placeholder id of this flag's own, for no file gives its id: off until the store holds it.
    /** Whether video search results show in dark mode. */
    public static final long darkMode = 284099221000101L;

    private VideoFlags() {
    }
}
