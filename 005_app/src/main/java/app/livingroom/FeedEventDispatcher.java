package app.livingroom;

/** What a channel feed's state hands the feed's events to. */
public class FeedEventDispatcher {
}
