package app.livingroom;

/** Where the tracking of an item's impression stands. */
public enum ImpressionStatus {
    STARTED
}
