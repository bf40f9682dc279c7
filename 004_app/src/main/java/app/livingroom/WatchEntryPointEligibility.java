package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.collect.ImmutableSet;

import java.util.EnumSet;

/**
 * Decides when a feed video may take the viewer to Watch: the video attachment styles that lead
 * there, and the player surfaces (entryPointConfig) a Watch entry point is offered from. Watch
 * itself is never one of them.
 */
public final class WatchEntryPointEligibility {
    private static final int MEDIA_KEY = "media".hashCode();
    private static final int ATTACHMENTS_KEY = "attachments".hashCode();
    private static final int ID_KEY = ModelKey.ID_KEY;
    private static final int IS_LIVE_KEY = "is_live_streaming".hashCode();

    public final ImmutableSet<GraphQLStoryAttachmentStyle> allowedStyles = ImmutableSet.of(
            GraphQLStoryAttachmentStyle.VIDEO,
            GraphQLStoryAttachmentStyle.INLINE_VIDEO,
            GraphQLStoryAttachmentStyle.FEED_AUTOPLAY_VIDEO,
            GraphQLStoryAttachmentStyle.AUTOPLAY_VIDEO,
            GraphQLStoryAttachmentStyle.NON_AUTOPLAY_VIDEO,
            GraphQLStoryAttachmentStyle.VIDEO_SHOW);

    public final EnumSet<PlayerSurface> entryPointConfig = EnumSet.of(
            PlayerSurface.NEWSFEED, PlayerSurface.PERMALINK, PlayerSurface.PROFILE, PlayerSurface.PAGE,
            PlayerSurface.SEARCH, PlayerSurface.SAVED, PlayerSurface.FULLSCREEN);

    public WatchEntryPointEligibility(InjectorLike injector) {
    }

    public boolean isWatchEntryPointEnabledPlayerOriginSource(PlayerSurface surface) {
        return surface != null && entryPointConfig.contains(surface);
    }

    /** The attachment's video (a story's: its first attachment's), or null when it has none. */
    private static Object getVideo(Object attachment) {
        Object media = TreeJNI.getTree(attachment, MEDIA_KEY);
        if (media == null && !TreeJNI.getTreeList(attachment, ATTACHMENTS_KEY).isEmpty()) {
            media = TreeJNI.getTree(TreeJNI.getTreeList(attachment, ATTACHMENTS_KEY).get(0), MEDIA_KEY);
        }
        return media != null && "Video".equals(TreeJNI.typeNameOf(media)) ? media : null;
    }

    /**
     * An attachment leads to Watch when the surface config offers an entry point at all and it
     * holds a video with an id (any media when requireVideo is off); live videos only with allowLive.
     */
    public static boolean isEligibleAttachment(WatchEntryPointEligibility eligibility, Object attachment,
            EnumSet<PlayerSurface> config, boolean allowLive, boolean requireVideo) {
        if (attachment == null || config == null || config.isEmpty()) {
            return false;
        }
        Object video = getVideo(attachment);
        if (video == null) {
            return !requireVideo && TreeJNI.getTree(attachment, MEDIA_KEY) != null;
        }
        if (TreeJNI.getStringValue(video, ID_KEY) == null) {
            return false;
        }
        return allowLive || !(video instanceof TreeJNI && ((TreeJNI) video).getBooleanValue(IS_LIVE_KEY));
    }

    /** Whether a tap on the attachment where it is shown opens Watch. */
    public boolean isEligible(PlayerSurface surface, FeedProps attachmentProps) {
        return surface != null && isWatchEntryPointEnabledPlayerOriginSource(surface) && isEligibleForEntryPoint(attachmentProps);
    }

    public boolean isEligibleForEntryPoint(FeedProps attachmentProps) {
        return attachmentProps != null
                && isEligibleAttachment(this, attachmentProps.attachment, entryPointConfig, false, true);
    }

    public boolean isValidAttachment(FeedProps attachmentProps) {
        return isEligibleForEntryPoint(attachmentProps);
    }

    /** The player's video can be opened in Watch: a video with an id that is no ad or GIF. */
    public boolean isEligible(RichVideoPlayerParams params) {
        VideoPlayerParams video = params == null ? null : params.videoPlayerParams;
        return video != null && video.videoId != null && !video.isSponsored && !video.isAnimatedGifVideo;
    }

    /** Whether the tap is taken to Watch: from an entry point surface, for an eligible video. */
    public boolean isWatchSurface(PlayerSurface surface, FeedProps attachmentProps) {
        return surface != PlayerSurface.VIDEO_HOME && isWatchEntryPointEnabledPlayerOriginSource(surface)
                && attachmentProps != null && getVideo(attachmentProps.attachment) != null;
    }

    public boolean shouldOpenInWatch(PlayerSurface surface, FeedProps storyProps) {
        return isWatchSurface(surface, storyProps)
                && isEligibleAttachment(this, storyProps.attachment, entryPointConfig, true, true);
    }
}
