/*
 * Builds one analytics event per call and hands it to the logger that AnalyticsLogger.getInstance
 * gives for the injector: trackView for a comment seen, trackPinned for a pinned comment shown.
 * getInstance makes a new tracer on each call.
 */
package app.livingroom;

import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * Logs how live comments are seen: a comment viewed in a thread or list, and a pinned comment
 * shown, with the kind of media (MediaItemType values) and the player's mode.
 */
public final class LiveCommentTracer {
    private final AnalyticsLogger analyticsLogger;

    public static LiveCommentTracer getInstance(InjectorLike injector) {
        return new LiveCommentTracer(injector);
    }

    public LiveCommentTracer(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public final void trackView(String commentId, boolean pinned, boolean isReply, Integer mediaType, Integer playerMode, ArrayNode trackingCodes) {
        AnalyticsEvent event = new AnalyticsEvent("live_comment_view");
        event.put("comment_id", commentId);
        event.put("is_pinned", pinned);
        event.put("is_reply", isReply);
        event.put("media_type", mediaType);
        event.put("player_mode", playerMode);
        // The tracking codes go in as their JSON text, so the event holds a string rather than a
        // node; without codes the field is null.
        event.put("tracking", trackingCodes == null ? null : trackingCodes.toString());
        this.analyticsLogger.logEvent(event);
    }

    /**
     * Unlike trackView, this records whether the viewer was the source and the story id, and
     * carries no reply flag or tracking codes.
     */
    public final void trackPinned(String commentId, boolean pinned, boolean fromViewer, Integer mediaType, Integer playerMode, String storyId) {
        AnalyticsEvent event = new AnalyticsEvent("live_comment_pinned_view");
        event.put("comment_id", commentId);
        event.put("is_pinned", pinned);
        event.put("from_viewer", fromViewer);
        event.put("media_type", mediaType);
        event.put("player_mode", playerMode);
        event.put("story_id", storyId);
        this.analyticsLogger.logEvent(event);
    }
}
