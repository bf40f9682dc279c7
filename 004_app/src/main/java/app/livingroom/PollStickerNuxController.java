package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Keeps the feed stories whose header is on screen, as the headers tell it when they appear and
 * disappear, so that the poll sticker nux is offered only on a story the viewer can see. One for
 * the app.
 */
public class PollStickerNuxController {
    private static volatile PollStickerNuxController sInstance;

    private final Set<Object> visibleStories = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    /** The poll stickers the viewer has voted on, by sticker id; a sticker voted on needs no hint. */
    private final Set<String> votedStickers = Collections.synchronizedSet(new java.util.HashSet<String>());
    public AnalyticsLogger analyticsLogger;

    public static PollStickerNuxController get(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PollStickerNuxController.class) {
                if (sInstance == null) {
                    PollStickerNuxController instance = new PollStickerNuxController();
                    instance.analyticsLogger = AnalyticsLogger.getInstance(injector);
                    sInstance = instance;
                }
            }
        }
        return sInstance;
    }

    public void showStory(FeedProps story) {
        if (story != null && story.value != null) {
            this.visibleStories.add(story.value);
        }
    }

    public void hideStory(FeedProps story) {
        if (story != null && story.value != null) {
            this.visibleStories.remove(story.value);
        }
    }

    /** Whether the story's header is on screen now. */
    public boolean isStoryVisible(Object story) {
        return this.visibleStories.contains(story);
    }

    /** Records whether the viewer has voted on the sticker. */
    public void update(String stickerId, boolean hasVoted) {
        if (stickerId == null) {
            return;
        }
        if (hasVoted) {
            this.votedStickers.add(stickerId);
        } else {
            this.votedStickers.remove(stickerId);
        }
    }

    public boolean hasVoted(String stickerId) {
        return this.votedStickers.contains(stickerId);
    }

    /** Logs how a watch-and-more player stood when an action was taken on it. */
    public static void logPlayerEvent(PollStickerNuxController controller, FeedProps storyProps, GraphQLStoryAttachment attachment, String sessionType,
            boolean browserOpen, boolean buffering, boolean playing, long elapsedMs, String playerState, int positionMs, int videoWidth, int videoHeight,
            int durationMs, String action) {
        if (controller.analyticsLogger == null) {
            return;
        }
        AnalyticsEvent event = controller.analyticsLogger.newEvent("watch_and_more_player_event", false);
        if (!event.isEnabled()) {
            return;
        }
        event.putString("action", action);
        event.putString("session_type", sessionType);
        event.putString("browser_open", String.valueOf(browserOpen));
        event.putString("buffering", String.valueOf(buffering));
        event.putString("playing", String.valueOf(playing));
        event.putString("elapsed_ms", String.valueOf(elapsedMs));
        event.putString("player_state", playerState);
        event.putString("position_ms", String.valueOf(positionMs));
        event.putString("video_width", String.valueOf(videoWidth));
        event.putString("video_height", String.valueOf(videoHeight));
        event.putString("duration_ms", String.valueOf(durationMs));
        controller.analyticsLogger.log(event);
    }

    /** Fills a watch-and-browse event with the story it concerns and the action taken, and logs it. */
    public static void logEvent(AnalyticsEvent event, String action, String storyId, String attachmentId, ArrayNode tracking, boolean isSponsored,
            java.util.Map<String, ?> extras) {
        event.putString("action", action);
        event.putString("story_id", storyId);
        event.putString("attachment_id", attachmentId);
        event.putJson("tracking", tracking);
        event.putBoolean("is_sponsored", isSponsored);
        if (extras != null) {
            event.putParams(extras);
        }
        event.log();
    }

    /** Logs why a story's link could not open in watch-and-more: the page url and the reason. */
    public void logError(FeedProps storyProps, GraphQLStoryAttachment attachment, String url, String reason) {
        if (this.analyticsLogger == null) {
            return;
        }
        AnalyticsEvent event = this.analyticsLogger.createEvent("watch_and_more_error", false);
        if (event.isSampled()) {
            event.putString("page_url", url);
            event.putString("reason", reason);
            logEvent(event, "error", FeedItemUtils.getStoryId(storyProps), attachment == null ? null : StoryHelper2.getAttachmentMediaId(attachment),
                    storyProps == null ? null : ArrayNodeFactory.create(storyProps), FeedItemUtils.isSponsored(storyProps), null);
        }
    }

    /** Logs how a page that failed to open was handled: the failing url and the fallback url, if any. */
    public void logFallback(FeedProps storyProps, GraphQLStoryAttachment attachment, String action, String url, String fallbackUrl) {
        if (this.analyticsLogger == null) {
            return;
        }
        AnalyticsEvent event = this.analyticsLogger.createEvent(WatchAndBrowseEvents.getEventName(3), false);
        if (event.isSampled()) {
            event.putString("page_url", url);
            event.putString("fallback_url", fallbackUrl);
            logEvent(event, action, FeedItemUtils.getStoryId(storyProps), attachment == null ? null : StoryHelper2.getAttachmentMediaId(attachment),
                    storyProps == null ? null : ArrayNodeFactory.create(storyProps), FeedItemUtils.isSponsored(storyProps), null);
        }
    }
}
