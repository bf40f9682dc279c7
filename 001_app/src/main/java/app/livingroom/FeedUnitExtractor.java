package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/** Finds the feed story a video player was loaded for, and that story's media. */
public final class FeedUnitExtractor {

    private FeedUnitExtractor() {
    }

    /** The props of the story the player shows, kept among its extras; null when there are none. */
    public static FeedProps extractStoryProps(RichVideoPlayerParams params) {
        if (params == null || params.extras == null) {
            return null;
        }
        return (FeedProps) params.extras.get("GraphQLStoryProps");
    }

    /** The media of the first attachment of the player's story; null without a story or attachment. */
    public static GraphQLMedia extractMedia(RichVideoPlayerParams params) {
        FeedProps props = extractStoryProps(params);
        if (props == null || !(props.story instanceof GraphQLStory)) {
            return null;
        }
        GraphQLStoryAttachment attachment = StoryAttachmentUtil2.getFirstAttachment((GraphQLStory) props.story);
        return attachment == null ? null : attachment.getMedia();
    }
}
