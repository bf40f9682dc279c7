package app.livingroom;

/** Tells the feed that a story changed, so the units showing it bind it again. */
public final class StoryUpdateEvent implements Event {
}
