package app.livingroom;

/** What an AR ad's feed overlay makes when it comes into view; it carries nothing of its own. */
public final class FeedOverlayAction {
}
