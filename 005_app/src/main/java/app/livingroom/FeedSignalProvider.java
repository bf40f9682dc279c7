package app.livingroom;

/**
 * Source of the feed signals that FeedSignalsHolder is given after construction.
 */
public interface FeedSignalProvider {}
