package app.livingroom;

/**
 * Where a video quality picker is shown.
 */
public enum QualitySurface {
    INLINE,
    FULLSCREEN,
    SOCIAL_PLAYER,
}
