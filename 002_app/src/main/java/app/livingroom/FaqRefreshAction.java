package app.livingroom;

/**
 * Posted on the FAQ bus after a vote or an admin change, so that the FAQ list loads again.
 */
public final class FaqRefreshAction implements Event {
}
