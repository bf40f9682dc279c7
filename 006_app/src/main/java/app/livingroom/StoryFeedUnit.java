package app.livingroom;

/** Marks a feed unit that is made of stories. */
public interface StoryFeedUnit {
}
