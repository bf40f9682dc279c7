/*
 * Immutable holder for story props, a text provider and an int index.
 */
package app.livingroom;

public final class StoryPartBinding {
    public final int index;
    public final FeedProps story;
    public final StoryTextProvider storyContext;

    public StoryPartBinding(FeedProps story, StoryTextProvider storyContext, int i) {
        this.story = story;
        this.storyContext = storyContext;
        this.index = i;
    }
}
