package app.livingroom;

/**
 * How an ad break is started.
 */
public enum AdBreakMode {
    NORMAL,
}
