package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The stories a photos feed shows.
 */
public final class StoryData {
    /** The feed's photos, in order; null until the first list is set. */
    public ImmutableList stories;

    public int size() {
        return this.stories == null ? 0 : this.stories.size();
    }

    public FeedUnitItem getStoryAt(int index) {
        return (FeedUnitItem) this.stories.get(index);
    }

    public FeedUnitItem itemAt(int index) {
        return getStoryAt(index);
    }
}
