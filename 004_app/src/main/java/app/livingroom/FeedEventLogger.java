/*
 * Logs taps on a story's feedback as analytics events, and builds the feedback logging params that
 * screens opened from those taps carry. Every public logging method funnels into the private log.
 * That method walks the props chain up to the nearest feed unit, attaches its tracking code as a
 * JSON array, and adds the story id, a surface string and the tap type. It then sends the event
 * through the injector's analytics logger. createLoggingParams reuses the same tracking and
 * surface helpers, so params and logged events agree on those values.
 */
package app.livingroom;

import android.view.View;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.ComponentContext;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

/**
 * Logs the taps on a story's feedback (footer, comment composer, comment flyout) with the story's
 * tracking codes, and builds the feedback logging params the opened screens carry on.
 */
public final class FeedEventLogger {
    private static final String NECTAR_MODULE = "newsfeed_ufi";

    private final InjectorLike injector;

    public FeedEventLogger(InjectorLike injector) {
        this.injector = injector;
    }

    /**
     * Walks outward through parents and returns the first value that is a feed unit, so a part
     * nested in an attachment still finds its story. Null props, or a chain with no feed unit,
     * give null.
     */
    private static FeedUnit storyOf(FeedProps props) {
        for (FeedProps p = props; p != null; p = p.parent) {
            if (p.value instanceof FeedUnit) {
                return (FeedUnit) p.value;
            }
        }
        return null;
    }

    /**
     * Always returns an array, empty when there is no story or no tracking, so callers never check
     * for null. It holds at most the nearest story's tracking.
     */
    private static ArrayNode trackingCodes(FeedProps props) {
        ArrayNode codes = JsonNodeFactory.instance.arrayNode();
        FeedUnit story = storyOf(props);
        if (story != null && story.getTracking() != null) {
            codes.add(story.getTracking());
        }
        return codes;
    }

    /**
     * An ActionContextInfo gives its session key as text; any other non-null object falls back to
     * its own string form, and null stays null.
     */
    private static String surfaceOf(Object contextInfo) {
        return contextInfo instanceof ActionContextInfo ? String.valueOf(((ActionContextInfo) contextInfo).getSessionKey())
                : contextInfo == null ? null : String.valueOf(contextInfo);
    }

    /**
     * source is added only when non-null. text only sets has_text when non-empty, and the text
     * itself is never logged. A non-null view adds impression data.
     */
    private void log(String name, FeedProps props, String surface, View view, int tapType, String source, String text) {
        FeedUnit story = storyOf(props);
        AnalyticsEvent2 event = new AnalyticsEvent2(name)
                .putJson("tracking", trackingCodes(props))
                .putStringParam("story_id", story == null ? null : story.getId())
                .putStringParam("surface", surface)
                .putValue("tap_type", tapType);
        if (source != null) {
            event.putStringParam("source", source);
        }
        if (text != null && !text.isEmpty()) {
            event.putValue("has_text", true);
        }
        if (view != null) {
            ViewLoggingHelper.logImpression(event, view);
        }
        ((AnalyticsLogger) AnalyticsClientModule.getAnalyticsLogger(injector)).logEvent(event);
    }

    /**
     * Returns the builder unbuilt so callers can adjust fields first. The tap type is stored as
     * decimal text, so 3 becomes "3", and a null referrer stays null.
     */
    public FeedbackLoggingParamsBuilder createLoggingParams(FeedProps props, Object contextInfo, Object trackingKey, int tapType, Object referrer) {
        FeedbackLoggingParamsBuilder builder = new FeedbackLoggingParamsBuilder();
        builder.trackingCodes = trackingCodes(props);
        builder.feedbackSource = surfaceOf(contextInfo);
        builder.nectarModule = NECTAR_MODULE;
        builder.feedbackTapType = String.valueOf(tapType);
        builder.feedbackReferrer = referrer == null ? null : String.valueOf(referrer);
        return builder;
    }

    public FeedbackLoggingParams buildParams(FeedProps props, Object trackingInfo, Object trackingKey, int tapType, Object referrer) {
        return createLoggingParams(props, trackingInfo, trackingKey, tapType, referrer).build();
    }

    public void logClick(FeedProps props, Object trackingInfo, View view, int tapType) {
        log("feed_story_feedback_click", props, surfaceOf(trackingInfo), view, tapType, null, null);
    }

    public void logStoryClick(FeedProps props, FeedViewerType viewerType, Object comment, View view, int tapType, String source) {
        // String.valueOf on a null viewer type logs the text "null" as the surface instead of
        // leaving it out.
        log("feed_story_comment_click", props, String.valueOf(viewerType), view, tapType, source, null);
    }

    public void logInlineComposer(FeedProps props, Object contextInfo, View view, Object referrer, int tapType, int position, String text) {
        // The position is logged as the source text; for example, position 2 is sent as source
        // "2".
        log("feed_inline_composer_click", props, surfaceOf(contextInfo), view, tapType, String.valueOf(position), text);
    }

    public void onComposerClick(FeedProps props, Object contextInfo, View view, Object referrer, int tapType, int source, String text) {
        log("feed_inline_composer_click", props, surfaceOf(contextInfo), view, tapType, String.valueOf(source), text);
    }

    /** A reply to a comment opened from the comment sheet. */
    public static void logEvent(FeedEventLogger logger, FeedProps storyProps, Object trackingInfo, FeedViewerType viewerType,
            String shareUrl, Object parentComment, Object comment, Object attachment, Object sticker, View view, int tapType,
            int position, String replyKey, Object referrer, boolean isReply, boolean fromSheet, Object extras) {
        // Only a GraphQLComment yields a body. Any other comment object gives no text, so has_text
        // stays off. replyKey is logged as the source.
        GraphQLTextWithEntities body = comment instanceof GraphQLComment ? ((GraphQLComment) comment).getBody() : null;
        logger.log(isReply ? "feed_comment_reply_click" : "feed_comment_click", storyProps, String.valueOf(viewerType), view,
                tapType, replyKey, body == null ? null : body.getText());
    }

    /** Logs the tap on a story's comments and opens the story, whose screen shows them. */
    public void openFlyout(FeedProps storyProps, FeedListType listType, View view, int tapType) {
        // Logs first, then opens the story's share url. Unlike log, this step needs a non-null
        // view to get a context.
        log("feed_story_comment_click", storyProps, listType == null ? null : String.valueOf(listType.getViewerType()), view, tapType, null, null);
        DonationLinkHandler.getInstance(injector).openUri(view.getContext(), StoryUtil.getShareUrl(storyProps));
    }

    /** The comment flyout opens from a feed; a permalink already shows the comments. */
    public static boolean isFlyoutEligible(ComponentContext c, ActionContextInfo feedListType, Object storyActionHelper) {
        // A null feed type gives false; otherwise only the permalink session is excluded.
        return feedListType != null && feedListType.getSessionKey() != FeedViewerType.PERMALINK;
    }
}
