package app.livingroom;

/**
 * What went wrong in playback, as the player service reports it by name.
 */
public enum PlaybackErrorCode {
    UNKNOWN,
    FAILOVER,
    FAILOVER_STREAM_DRY,
    URL_EXPIRED;

    /** The name the error is logged under. */
    public final String value = name().toLowerCase(java.util.Locale.US);
}
