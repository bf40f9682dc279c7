package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.google.common.collect.ImmutableList;

/** The stories a story is made of (its substories), read from its substories connection. */
public final class StoryTrees {
    private static final int NODES_KEY = "nodes".hashCode();
    private static final int STORY_TYPE_TAG = -541423194;

    private final GQLTypeModelWTree substories;

    private StoryTrees(GQLTypeModelWTree substories) {
        this.substories = substories;
    }

    public static StoryTrees of(GraphQLStory story) {
        return new StoryTrees(story == null ? null : StoryAttachments.getSubstories(story));
    }

    /** The substories in the connection's slot fieldIndex; empty when the story has none. */
    public final ImmutableList<GraphQLStory> getStories(int fieldIndex) {
        if (this.substories == null) {
            return ImmutableList.of();
        }
        return this.substories.getTreeListByClass(NODES_KEY, GraphQLStory.class, STORY_TYPE_TAG, fieldIndex);
    }
}
