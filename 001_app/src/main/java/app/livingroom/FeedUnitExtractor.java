package app.livingroom;

import android.net.Uri;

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

    /** Whether the video of the player's story carries captions. */
    public static boolean hasCaptionsAvailable(RichVideoPlayerParams params) {
        GraphQLMedia media = extractMedia(params);
        return media != null && media.hasCaptions();
    }

    /** Whether the player shows a feed story with a video the feed plugins can work on. */
    public static boolean isSupportedFeedUnit(RichVideoPlayerParams params) {
        return extractMedia(params) != null;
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

    /** Whether the video's story can be shared: it has props and a share URL. */
    public static boolean A0B(RichVideoPlayerParams params) {
        FeedProps props = extract(params);
        return props != null && StoryUtil.getShareUrl(props) != null;
    }

    public static FeedProps getFeedProps(RichVideoPlayerParams params) {
        return extractStoryProps(params);
    }

    /** The id of the feed unit (the story) the player shows; null without a story. */
    public static String getUnitId(RichVideoPlayerParams params) {
        GraphQLStory story = extractStory(params);
        return story == null ? null : story.getId();
    }

    /** The id of the player's story; null without a story. */
    public static String getStoryId(RichVideoPlayerParams params) {
        return getUnitId(params);
    }

    /** The player's video id, the id its session is kept under; null without params. */
    public static String getSessionId(RichVideoPlayerParams params) {
        return params == null ? null : params.getVideoId();
    }

    public static String extractVideoId(RichVideoPlayerParams params) {
        return params == null ? null : params.getVideoId();
    }

    /** The player shows a story whose media is a video. */
    public static boolean isVideoStory(RichVideoPlayerParams params) {
        GraphQLMedia media = extractMedia(params);
        return media != null && media.isVideo();
    }

    /** The story's video is live now. */
    public static boolean isLiveStory(RichVideoPlayerParams params) {
        GraphQLMedia media = extractMedia(params);
        return media != null && media.getBroadcastStatus() == GraphQLVideoBroadcastStatus.LIVE;
    }

    /** The story's video was live and its broadcast is over. */
    public static boolean isEndedStory(RichVideoPlayerParams params) {
        GraphQLMedia media = extractMedia(params);
        if (media == null) {
            return false;
        }
        GraphQLVideoBroadcastStatus status = media.getBroadcastStatus();
        return status == GraphQLVideoBroadcastStatus.LIVE_STOPPED || status == GraphQLVideoBroadcastStatus.SEAL_STARTED || status == GraphQLVideoBroadcastStatus.ENDED || isVodMedia(media);
    }

    /** The story's video carries a poll its viewers vote in (video_poll). */
    public static boolean hasInteractivePoll(RichVideoPlayerParams params) {
        GraphQLMedia media = extractMedia(params);
        return media != null && media.getModel(-1617964797) != null;
    }

    /** Whether the player shows a live broadcast, the videos that get a live comment bar. */
    public static boolean isEligible(RichVideoPlayerParams params) {
        GraphQLMedia media = getMedia(params);
        return media != null && media.isLiveBroadcast();
    }

    /** The uri of the image of the story's media, or null without one. */
    public static Uri getUri(RichVideoPlayerParams params) {
        GraphQLMedia media = getMedia(params);
        return media == null || media.getImage() == null ? null : ImageProps.getUri(media.getImage());
    }
}
