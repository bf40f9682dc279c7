package app.livingroom;

/** The kind of chained video feed an environment serves. */
public enum ChainingFeedType {
    CHANNEL,
    WATCH,
    FULLSCREEN
}
