package app.livingroom;

/**
 * Hears one type of event on a feed's action bus; the subclass names the type and handles it.
 */
public abstract class FeedEventListener extends EventSubscriberBase {
}
