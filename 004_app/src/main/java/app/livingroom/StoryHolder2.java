/*
 * Holder for a single FeedStory, fixed at construction.
 */
package app.livingroom;

public final class StoryHolder2 {
    public final FeedStory source;

    public StoryHolder2(FeedStory s) { this.source = s; }
}
