package app.livingroom;

/**
 * Target held by a WrapperHolder; no file shows its members.
 */
public final class FeedStore {}
