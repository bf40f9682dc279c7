package app.livingroom;

/**
 * The surface an analytics event comes from.
 */
public enum AnalyticsSource {
    FRIENDS,
    DEFAULT,
    SPOTLIGHT,
    FROM_AD,
    NOT_FROM_AD,
    SCREEN_RECORDER,
    STANDARD
}
