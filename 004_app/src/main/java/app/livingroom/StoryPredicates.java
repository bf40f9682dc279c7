package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryHeader;

/** Checks on a story's header and attachments that decide how its header is laid out. */
public final class StoryPredicates {
    private StoryPredicates() {
    }

    /** Whether the story's header carries cards, as StoryHeaderCards reads them. */
    public static boolean hasHeaderCard(GraphQLStory story) {
        GraphQLStoryHeader header = story == null ? null : story.getStoryHeader();
        return header != null && !header.getModelList(StoryHeaderCards.CARDS).isEmpty();
    }

    /** Whether the attachment is shown across the whole width of the story, as a large image share. */
    public static boolean isFullWidth(GraphQLStoryAttachment attachment) {
        return attachment != null && attachment.getStyles().contains(GraphQLStoryAttachmentStyle.SHARE_LARGE_IMAGE);
    }
}
