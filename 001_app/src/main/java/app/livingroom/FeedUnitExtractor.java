package app.livingroom;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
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

    public static FeedProps extract(RichVideoPlayerParams params) {
        return extractStoryProps(params);
    }

    public static FeedProps extractFeedProps(RichVideoPlayerParams params) {
        return extractStoryProps(params);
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

    /** The story the player shows; null when its props hold no story. */
    public static GraphQLStory extractStory(RichVideoPlayerParams params) {
        FeedProps props = extractStoryProps(params);
        return props != null && props.story instanceof GraphQLStory ? (GraphQLStory) props.story : null;
    }

    public static GraphQLStory getStory(RichVideoPlayerParams params) {
        return extractStory(params);
    }

    /** The first attachment of the player's story; null without a story or attachment. */
    public static GraphQLStoryAttachment getAttachment(RichVideoPlayerParams params) {
        GraphQLStory story = extractStory(params);
        return story == null ? null : StoryAttachmentUtil2.getFirstAttachment(story);
    }

    public static GraphQLMedia getMedia(RichVideoPlayerParams params) {
        return extractMedia(params);
    }

    /** The media of the story's first attachment; null without a story or attachment. */
    public static GraphQLMedia getMedia(GraphQLStory story) {
        GraphQLStoryAttachment attachment = story == null ? null : StoryAttachmentUtil2.getFirstAttachment(story);
        return attachment == null ? null : attachment.getMedia();
    }

    /** A video that was live and now plays on demand: its broadcast is over and ready to replay. */
    public static boolean isVodMedia(GraphQLMedia media) {
        if (media == null) {
            return false;
        }
        GraphQLVideoBroadcastStatus status = media.getBroadcastStatus();
        return status == GraphQLVideoBroadcastStatus.VOD_READY || status == GraphQLVideoBroadcastStatus.REPLAY_READY;
    }
}
