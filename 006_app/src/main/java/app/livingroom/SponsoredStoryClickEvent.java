package app.livingroom;

/** Posted on the feed's event bus when a sponsored story was tapped. */
public final class SponsoredStoryClickEvent {
}
