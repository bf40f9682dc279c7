package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.google.common.collect.ImmutableList;

/**
 * Reaches the stories a story carries: its shared story and its substories, which sit as list 259
 * of the story's substories model (the one its builder writes back into nested slot 1).
 */
public final class StoryAttachments {
    private StoryAttachments() {
    }

    public static GQLTypeModelWTree getSubstories(GraphQLStory story) {
        return story.getNestedModel1();
    }

    public static GQLTypeModelWTree getAttachment(GraphQLStory story) {
        return getSubstories(story);
    }

    public static boolean hasSharedStory(GraphQLStory story) {
        return story.getSharedStory() != null;
    }

    public static GraphQLStoryAttachment getFirstAttachment(GraphQLStory story) {
        ImmutableList<GraphQLStoryAttachment> attachments = story.getAttachments();
        return attachments == null || attachments.isEmpty() ? null : attachments.get(0);
    }

    /** The story with the given id among the shared story and the substories, searched depth first. */
    public static GraphQLStory findStory(GraphQLStory story, String storyId) {
        if (story == null || storyId == null) {
            return null;
        }
        GraphQLStory shared = story.getSharedStory();
        if (shared != null) {
            if (storyId.equals(shared.getId())) {
                return shared;
            }
            GraphQLStory found = findStory(shared, storyId);
            if (found != null) {
                return found;
            }
        }
        GQLTypeModelWTree substories = getSubstories(story);
        if (substories != null) {
            for (Object item : substories.getTreeList(259)) {
                GraphQLStory substory = (GraphQLStory) item;
                if (storyId.equals(substory.getId())) {
                    return substory;
                }
                GraphQLStory found = findStory(substory, storyId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A story whose sub-stories are folded under it. */
    public static boolean isCollapsed(GraphQLStory story) {
        GQLTypeModelWTree substories = getSubstories(story);
        return substories != null && substories.getIntValue(222) > 0;
    }

    /** Whether the story stands in for one still being posted: it has no id from the server yet. */
    public static boolean isPlaceholderStory(com.facebook.graphql.model.GraphQLStory story) {
        return story != null && story.getId() == null;
    }
}
