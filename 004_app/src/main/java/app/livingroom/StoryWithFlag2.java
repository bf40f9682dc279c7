/*
 * Immutable pair of story props and a boolean flag. The group part passes it, with true, as the
 * header's model, and ComponentClickListener reads its story.
 */
package app.livingroom;

public final class StoryWithFlag2 {
    public final FeedProps story;
    public final boolean isInline;

    public StoryWithFlag2(FeedProps story, boolean z) {
        this.story = story;
        this.isInline = z;
    }
}
