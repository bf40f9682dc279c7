package app.livingroom;

import java.util.Locale;

/**
 * Why a player failed to do what it was asked. value is the name sent with error events, and
 * reliabilityLabel the same in lower case, as the reliability log takes it.
 */
public enum FailureReason {
    CANT_ACQUIRE_AUDIO_FOCUS,
    CANT_FIND_VIDEO_SOURCE,
    CANT_RELEASE_AUDIO_FOCUS,
    INVALID_SURFACE_WHEN_PLAYING,
    VIDEO_BIND_ERROR;

    public final String value = name();
    public final String reliabilityLabel = name().toLowerCase(Locale.US);
}
