package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/** Checks on what a story shares. */
public final class StoryChecks {
    private StoryChecks() {
    }

    /** Whether the story shares a link: its first attachment is a share that links somewhere. */
    public static boolean isSharedLinkStory(GraphQLStory story) {
        GraphQLStoryAttachment attachment = story == null ? null : AttachmentPredicates.getFirstAttachment(story);
        return attachment != null && attachment.getUrl() != null
                && attachment.getStyles().contains(GraphQLStoryAttachmentStyle.SHARE);
    }
}
