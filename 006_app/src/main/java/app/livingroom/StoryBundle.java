/*
 * Immutable holder that groups a story's source, data, feed data holder and id; all four fields
 * are final and set only by the constructor.
 */
package app.livingroom;

// Holds a story's source, data, state and id.
public final class StoryBundle {

    public final StorySource source;
    public final StoryData data;
    public final PhotosFeedDataHolder state;
    public final String storyId;

    public StoryBundle(StorySource source, StoryData data, PhotosFeedDataHolder state, String storyId) {
        this.source = source;
        this.data = data;
        this.state = state;
        this.storyId = storyId;
    }
}
