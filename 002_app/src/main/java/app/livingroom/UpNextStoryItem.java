/*
 * Immutable up-next entry holding a story, its index, highlight and pin flags, and an optional
 * living room. Its key is the story id. Equality compares all five fields, but the hash leaves out
 * the room, so items that differ only in room share a hash code.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLLivingRoom;
import com.facebook.graphql.model.GraphQLStory;

public final class UpNextStoryItem implements StoryPlayerItem {
    public final GraphQLStory story;
    public final int index;
    public final boolean isHighlighted;
    public final boolean isPinned;
    public final GraphQLLivingRoom room;

    @Override
    public final String getKey() {
        return this.story.getId();
    }

    @Override
    public final ItemKind getItemKind() {
        return ItemKind.STORY;
    }

    @Override
    public final GraphQLStory getStory() {
        return this.story;
    }

    /**
     * Requires the exact same class; room is compared null-safely, while story must be non-null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && getClass() == other.getClass()) {
                UpNextStoryItem upNextStoryItem = (UpNextStoryItem) other;
                return this.isHighlighted == upNextStoryItem.isHighlighted && this.isPinned == upNextStoryItem.isPinned && this.index == upNextStoryItem.index && this.story.equals(upNextStoryItem.story) && (this.room == null ? upNextStoryItem.room == null : this.room.equals(upNextStoryItem.room));
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes story, the two flags and the index with multiplier 31. For example, story hash 7,
        // highlighted, not pinned and index 2 gives ((7*31+1)*31+0)*31+2 = 209500.
        return (((((this.story.hashCode() * 31) + (this.isHighlighted ? 1 : 0)) * 31) + (this.isPinned ? 1 : 0)) * 31) + this.index;
    }

    /**
     * Leaves room null; UpNextVideoCallback uses the five-argument form to attach one.
     */
    public UpNextStoryItem(GraphQLStory story, int index, boolean isHighlighted, boolean isPinned) {
        this.story = story;
        this.index = index;
        this.isHighlighted = isHighlighted;
        this.isPinned = isPinned;
        this.room = null;
    }

    public UpNextStoryItem(GraphQLStory story, int index, boolean isHighlighted, boolean isPinned, GraphQLLivingRoom graphQLLivingRoom) {
        this.story = story;
        this.index = index;
        this.isHighlighted = isHighlighted;
        this.isPinned = isPinned;
        this.room = graphQLLivingRoom;
    }
}
