package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** Whether a warning screen stands over a piece of content. */
public final class WarningPolicy {
    private WarningPolicy() {
    }

    /**
     * The warning screen over an attachment's media in a story: the media's id and feedback, the
     * story's tracking, and the warning the media carries (warning_screen, read under a key of its
     * own). The location says whose timeline the story is shown on; the screen is the same on all.
     */
    public static WarningInfo create(FeedProps story, GraphQLStoryAttachment attachment, TimelineLocation location) {
        GraphQLMedia media = attachment == null ? null : attachment.getMedia();
        GraphQLStory graphQLStory = story == null || !(story.value instanceof GraphQLStory) ? null : (GraphQLStory) story.value;
        return new WarningInfo(
                media == null ? null : media.getId(),
                media == null || media.getFeedback() == null ? null : media.getFeedback().getId(),
                graphQLStory == null ? null : graphQLStory.getTracking(),
                media == null ? null : media.getTreeModel("warning_screen".hashCode()),
                null,
                false);
    }

    /** Only content the server sent a warning screen for is covered by one. */
    public static boolean shouldShowWarning(WarningInfo warningInfo) {
        return warningInfo != null && warningInfo.getWarningModel() != null;
    }
}
