package app.livingroom;

/**
 * Marks an activity or fragment that hosts video playback, as navigation events report it.
 */
public interface VideoPlayerHost3 {
    /** The name the host's events are logged under; hosts that log name their own. */
    default String getAnalyticsModuleName() {
        return getClass().getSimpleName();
    }
}
