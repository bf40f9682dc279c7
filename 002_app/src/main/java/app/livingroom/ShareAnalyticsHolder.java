/*
 * Each logging method takes a new feed_share_action event from the logger the locator returns
 * through the scope, and fills and logs it only when that event is sampled. The three publish
 * methods share newPublishEvent for their common fields and add only their own extras.
 * logShareAction and onStoryReacted build their events directly. addParams changes the caller's
 * logging-params builder, so tracking codes added to it before onStoryReacted go out with that
 * event. The logged-in-user provider is built once and reads the user session only when it is
 * asked.
 */
package app.livingroom;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.ipc.composer.model.NewsFeedShareAnalyticsData;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import javax.inject.Provider;

/**
 * Logs how a share from the feed goes once it is published: started, succeeded (with the target's
 * tracking codes) or failed (with the reason), as feed_share_action events beside the one the share
 * flow logs when it opens. The publish events carry what their callers give and no share type,
 * since no caller names one.
 */
public class ShareAnalyticsHolder {
    /**
     * Built once from the injector; each logger and user-session lookup below goes through it.
     */
    public final ScopeSnapshot scope;
    public final Provider loggedInUserProvider;

    public ShareAnalyticsHolder(InjectorLike injector) {
        this.scope = new ScopeSnapshot(2, injector);
        // The user session is looked up on each get(), not at construction, so the provider
        // returns whoever is logged in at the time it is asked.
        this.loggedInUserProvider = () -> ((UserSession) ServiceLocator.get(1, 26062, this.scope)).getLoggedInUser();
    }

    /**
     * A null event means the logger did not sample this one, so nothing is sent.
     */
    public final void logPublishStart(String module, String targetId, String userId, String shareableId, String referrer, String destination, NewsFeedShareAnalyticsData analyticsData, String message) {
        AnalyticsEvent event = newPublishEvent(module, targetId, userId, shareableId, referrer, destination);
        if (event != null) {
            event.log();
        }
    }

    /**
     * Same path as logPublishStart, plus the tracking array under tracking before the event is
     * logged.
     */
    public final void logPublishSuccess(String module, String targetId, String userId, String shareableId, ArrayNode tracking, String referrer, String destination, NewsFeedShareAnalyticsData analyticsData, String message) {
        AnalyticsEvent event = newPublishEvent(module, targetId, userId, shareableId, referrer, destination);
        if (event != null) {
            event.putJson("tracking", tracking);
            event.log();
        }
    }

    /**
     * With no error, both error fields are still put, as null, rather than left out. Otherwise the
     * numeric code is turned into text, so a code of 5 is logged as "5".
     */
    public final void logPublishFailure(String module, String targetId, String userId, String shareableId, ServiceException error, String referrer, String destination, NewsFeedShareAnalyticsData analyticsData, String message) {
        AnalyticsEvent event = newPublishEvent(module, targetId, userId, shareableId, referrer, destination);
        if (event != null) {
            event.putString("error_code", error == null ? null : String.valueOf(error.errorCode));
            event.putString("error_message", error == null ? null : error.getMessage());
            event.log();
        }
    }

    /** A share option was picked from the share menu of a story. */
    public final void logShareAction(String module, String storyId, String userId, String shareableId, ArrayNode tracking, String composerSessionId, FeedViewerType feedViewerType, boolean hasDraftedText) {
        // This event sets share_type itself. It puts the composer session id both under
        // composer_session_id and as the event's uuid, so those two fields always match.
        AnalyticsEvent event = ((AnalyticsLogger4) ServiceLocator.get(0, 33633, this.scope)).newEvent("feed_share_action", true);
        if (event.isSampled()) {
            event.putString("pigeon_reserved_keyword_module", module);
            event.putString("share_source_feed_type", feedViewerType != null ? feedViewerType.name() : null);
            event.putString("share_type", "share_option_selected");
            event.putBoolean("is_there_drafted_text", hasDraftedText);
            event.putString("composer_session_id", composerSessionId);
            event.putString("story_id", storyId);
            event.putString("user_id", userId);
            event.putString("shareable_id", shareableId);
            event.putJson("tracking", tracking);
            event.putString("pigeon_reserved_keyword_uuid", composerSessionId);
            event.log();
        }
    }

    /** The viewer reacted to a story that may be shared on: the share funnel counts the reaction. */
    /** Adds the unit's tracking to the codes the share is logged with, unless they hold it already. */
    public final void addParams(FeedUnit unit, FeedbackLoggingParamsBuilder loggingParams) {
        // Returns without touching the builder when the unit is null or has no tracking string.
        String tracking = unit == null ? null : unit.getTracking();
        if (tracking == null) {
            return;
        }
        // The array is created on first use and kept in the builder, so later calls append to that
        // same array.
        if (loggingParams.trackingCodes == null) {
            loggingParams.trackingCodes = JsonNodeFactory.instance.arrayNode();
        }
        // Compares the tracking string with each code's text form and returns on a match, so
        // adding the same unit twice leaves one entry: with tracking "a", ["a"] stays ["a"].
        for (JsonNode code : loggingParams.trackingCodes) {
            if (tracking.equals(code.asText())) {
                return;
            }
        }
        loggingParams.trackingCodes.add(tracking);
    }

    /**
     * Module and tracking come from the builder, so codes added by addParams first are logged
     * here. The story must not be null, because its id is read without a check.
     */
    public final void onStoryReacted(GraphQLStory story, FeedbackLoggingParamsBuilder loggingParams) {
        AnalyticsEvent event = ((AnalyticsLogger4) ServiceLocator.get(0, 33633, this.scope)).newEvent("feed_share_action", true);
        if (event.isSampled()) {
            event.putString("pigeon_reserved_keyword_module", loggingParams.nectarModule);
            event.putString("share_type", "story_reacted");
            event.putString("story_id", story.getId());
            event.putString("shareable_id", StoryUtil.getShareableId(story));
            event.putJson("tracking", loggingParams.trackingCodes);
            event.log();
        }
    }

    /**
     * Returns an event with the six common fields filled, or null when the event is not sampled so
     * that callers skip logging. The logger is fetched from the locator on every call.
     */
    private AnalyticsEvent newPublishEvent(String module, String targetId, String userId, String shareableId, String referrer, String destination) {
        AnalyticsEvent event = ((AnalyticsLogger4) ServiceLocator.get(0, 33633, this.scope)).newEvent("feed_share_action", true);
        if (!event.isSampled()) {
            return null;
        }
        event.putString("pigeon_reserved_keyword_module", module);
        event.putString("target_id", targetId);
        event.putString("user_id", userId);
        event.putString("shareable_id", shareableId);
        event.putString("referrer", referrer);
        event.putString("destination", destination);
        return event;
    }
}
