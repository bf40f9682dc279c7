package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.fbservice.service.ServiceException;

import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;

/**
 * Logs the composer's session steps and the stories tray's optimistic-data funnel, each event
 * tagged with the session or the optimistic model it is about. The media picker takes it as its
 * EventLogger (id 8474).
 */
public class ComposerLogger2 extends EventLogger {
    public static volatile ComposerLogger2 sInstance;

    public final InjectorLike injector;
    public final AnalyticsLogger analyticsLogger;
    /** Where the structured events are made from; provider is the same scope. */
    public final ScopeSnapshot scope;
    public final ScopeSnapshot provider;

    public ComposerLogger2(InjectorLike injector) {
        super("composer_event", "composer", null);
        this.injector = injector;
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
        this.scope = new ScopeSnapshot(2, injector);
        this.provider = this.scope;
    }

    public static ComposerLogger2 getInstance(InjectorLike injector) {
        return new ComposerLogger2(injector);
    }

    public static ComposerLogger2 create(InjectorLike injector) {
        return getInstance(injector);
    }

    /** A funnel event of the named source about one id (a session or an optimistic model). */
    public void logEvent(String id, String source, String event, String extra) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(event);
        analyticsEvent.putString("id", id);
        analyticsEvent.putString("source", source);
        if (extra != null) {
            analyticsEvent.putString("extra", extra);
        }
        analyticsLogger.logEvent(analyticsEvent);
    }

    public void logEvent(String id, String source, String event) {
        logEvent(id, source, event, null);
    }

    public void logPtrEvent(String id, String source, String event, String extra) {
        logEvent(id, source, event, extra);
    }

    /** A numbered step of the composer session. */
    public void logEvent(int step, String sessionId) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("composer_step");
        analyticsEvent.putInt("step", step);
        analyticsEvent.putString("composer_session_id", sessionId);
        analyticsLogger.logEvent(analyticsEvent);
    }

    /** A step of the upload or publish flow of the session, taken by source. */
    public void logStep(String sessionId, String source, String step) {
        logEvent(sessionId, source, step, null);
    }

    public void logStepWithDetail(String sessionId, String source, String step, String detail) {
        logEvent(sessionId, source, step, detail);
    }

    /** That the pending story of the request was dropped from the store, and why. */
    public void logStoryRemoved(String requestId, PendingStoryFailureReason reason) {
        logEvent(requestId, "PendingStoryStore", "pending_story_removed", reason.name());
    }

    /** That the publish of the request failed with an error of its own, at the given attempt. */
    public void logPublishError(String requestId, PublishTargetData targetData, String extraData, String publishType, PendingStoryError error, int attemptCount) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("composer_publish_error");
        analyticsEvent.putString("request_id", requestId);
        analyticsEvent.putString("target_id", targetData == null ? null : String.valueOf(targetData.targetId));
        analyticsEvent.putString("extra", extraData);
        analyticsEvent.putString("publish_type", publishType);
        analyticsEvent.putString("error", error.name);
        analyticsEvent.putInt("attempt_count", attemptCount);
        analyticsLogger.logEvent(analyticsEvent);
    }

    /** That the publish of the request ended, after progressMs of progress, and why. */
    public void logPublishEnd(String requestId, PublishTargetData targetData, String extraData, long progressMs, boolean success, String reason) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("composer_publish_end");
        analyticsEvent.putString("request_id", requestId);
        analyticsEvent.putString("target_id", targetData == null ? null : String.valueOf(targetData.targetId));
        analyticsEvent.putString("extra", extraData);
        analyticsEvent.putString("progress_ms", String.valueOf(progressMs));
        analyticsEvent.putString("success", String.valueOf(success));
        analyticsEvent.putString("reason", reason);
        analyticsLogger.logEvent(analyticsEvent);
    }

    /** That the worker of the session gave up retrying its publish, and why. */
    public void logRetryEvent(String sessionId, String source, String event) {
        logEvent(sessionId, source, event, null);
    }

    /** A publish or edit that failed for good, with the media type, extra data and attempt. */
    public void logPublishFailure(String targetId, Integer mediaType, String extraData, String action, ServiceException e, int attempt) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("composer_publish_failure");
        analyticsEvent.putString("id", targetId);
        analyticsEvent.putString("media_type", String.valueOf(mediaType));
        analyticsEvent.putString("extra_data", extraData);
        analyticsEvent.putString("action", action);
        analyticsEvent.putString("error_code", String.valueOf(e.errorCode));
        analyticsEvent.putInt("attempt", attempt);
        analyticsLogger.logEvent(analyticsEvent);
    }

    /** A publish of the session that failed at the given attempt, with what it failed of. */
    public void logFailure(String sessionId, ComposerType composerType, String extraData, String publishMethod, Throwable failure, int attempt) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("composer_publish_failure");
        analyticsEvent.putString("id", sessionId);
        analyticsEvent.putString("composer_type", String.valueOf(composerType));
        analyticsEvent.putString("extra_data", extraData);
        analyticsEvent.putString("action", publishMethod);
        analyticsEvent.putString("exception", String.valueOf(failure));
        analyticsEvent.putInt("attempt", attempt);
        analyticsLogger.logEvent(analyticsEvent);
    }

    /** The kind of media ("photo", "video") the session publishes. */
    public void logType(String sessionId, String mediaType) {
        logEvent(sessionId, "ComposerLogger", "composer_publish_media_type", mediaType);
    }

    /**
     * A publish the session attempts: its configuration and entry point, the target, the extra data
     * and logging params, the retry and draft details, the sprouts ranking token and where the post
     * goes (story, cross-posts, the selected audience).
     */
    public void logPublishAttempt(String sessionId, com.facebook.ipc.composer.config.ComposerConfiguration configuration, Integer entryPoint, ComposerTargetType targetType, long targetId, ComposerLoggingParams loggingParams,
            com.google.common.collect.ImmutableMap extraData, int attempt, boolean isDraft, Object draftId, int retryCount, Object scheduledTime, Object pendingStory, Object composerType, String rankingToken,
            boolean storyEnabled, boolean crossPosting, boolean storyDestination, boolean usesSelectedPrivacy, boolean undirectedWithSelectedPrivacy) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("composer_publish_attempt");
        analyticsEvent.putString("id", sessionId);
        analyticsEvent.putString("entry_point", String.valueOf(entryPoint));
        analyticsEvent.putString("target_type", String.valueOf(targetType));
        analyticsEvent.putString("target_id", String.valueOf(targetId));
        analyticsEvent.putString("extra_data", String.valueOf(extraData));
        if (loggingParams != null) {
            for (java.util.Map.Entry<String, String> entry : loggingParams.values.entrySet()) {
                analyticsEvent.putString(entry.getKey(), entry.getValue());
            }
        }
        analyticsEvent.putInt("attempt", attempt);
        analyticsEvent.putString("is_draft", String.valueOf(isDraft));
        analyticsEvent.putInt("retry_count", retryCount);
        analyticsEvent.putString("ranking_token", rankingToken);
        analyticsEvent.putString("story_enabled", String.valueOf(storyEnabled));
        analyticsEvent.putString("cross_posting", String.valueOf(crossPosting));
        analyticsEvent.putString("story_destination", String.valueOf(storyDestination));
        analyticsEvent.putString("selected_privacy", String.valueOf(usesSelectedPrivacy));
        analyticsEvent.putString("undirected_selected_privacy", String.valueOf(undirectedWithSelectedPrivacy));
        this.analyticsLogger.logEvent(analyticsEvent);
    }

    /** A publish of the session that succeeded at the given attempt, with the story and post it made. */
    public void logPublishResult(String sessionId, ComposerType composerType, String extraData, String publishMethod, int attempt, String storyId, String postId) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("composer_publish_success");
        analyticsEvent.putString("id", sessionId);
        analyticsEvent.putString("composer_type", String.valueOf(composerType));
        analyticsEvent.putString("extra_data", extraData);
        analyticsEvent.putString("action", publishMethod);
        analyticsEvent.putInt("attempt", attempt);
        analyticsEvent.putString("story_id", storyId);
        analyticsEvent.putString("post_id", postId);
        analyticsLogger.logEvent(analyticsEvent);
    }

    /** A step with a detail formatted from format and args. */
    public void logStepWithFormat(String sessionId, String source, String step, String format, Object... args) {
        logEvent(sessionId, source, step, StringFormatUtil.formatStrLocaleSafe(format, args));
    }

    public void logStep(int step, String sessionId) {
        logEvent(step, sessionId);
    }

    /** A numbered step of the composer session, with the target it posts to and where it was launched from. */
    public void logTargetedEvent(int step, String sessionId, long targetId, String launchSource) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("composer_step");
        analyticsEvent.putInt("step", step);
        analyticsEvent.putString("composer_session_id", sessionId);
        analyticsEvent.putLong("target_id", targetId);
        analyticsEvent.putString("launch_source", launchSource);
        analyticsLogger.logEvent(analyticsEvent);
    }

    /** An event of the session, as the media picker logs it. */
    @Override
    public void logEvent(String sessionId, Object eventType) {
        log(eventType, sessionId);
    }

    public void log(Object eventType, String sessionId) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(String.valueOf(eventType).toLowerCase(Locale.US));
        analyticsEvent.putString("composer_session_id", sessionId);
        analyticsLogger.logEvent(analyticsEvent);
    }

    /** That the composer of the session opened for the target, with who opened it and from where. */
    public void open(String sessionId, ComposerConfiguration configuration, Object launchSource, ComposerTargetType targetType, long targetId, ComposerNoOpListener listener,
            ImmutableMap extras, int mediaCount, boolean isEdit, String userId, int entryPoint, Object attachments, Object initialText, Object rating,
            String sourceSurface, boolean hasPrivacy, boolean hasLocation, boolean hasTags, boolean hasMinutiae, boolean hasSticker) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("composer_open");
        analyticsEvent.putString("composer_session_id", sessionId);
        if (configuration != null) {
            analyticsEvent.putString("posting_as_page_id", getPostingAsPageId(configuration));
        }
        analyticsEvent.putString("target_type", targetType);
        analyticsEvent.putLong("target_id", targetId);
        analyticsEvent.putString("user_id", userId);
        analyticsEvent.putString("source_surface", sourceSurface);
        analyticsLogger.logEvent(analyticsEvent);
    }

    public void logLaunched(String sessionId, ComposerConfiguration configuration) {
        logSession("composer_launched", sessionId, configuration);
    }

    public void logCancelled(String sessionId, ComposerConfiguration configuration) {
        logSession("composer_cancelled", sessionId, configuration);
    }

    /** A numbered step of the composer session, with the page the post is made as. */
    public void logEventWithConfig(int step, String sessionId, ComposerConfiguration configuration) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("composer_step");
        analyticsEvent.putInt("step", step);
        analyticsEvent.putString("composer_session_id", sessionId);
        if (configuration != null) {
            analyticsEvent.putString("posting_as_page_id", getPostingAsPageId(configuration));
        }
        analyticsLogger.logEvent(analyticsEvent);
    }

    /** How a share destination row of the session stands: checked or not, and whether its target is a group. */
    public void logRowState(String sessionId, ComposerConfiguration configuration, boolean isChecked, boolean isTargetNotGroup, Integer state) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("composer_destination_row");
        analyticsEvent.putString("composer_session_id", sessionId);
        if (configuration != null) {
            analyticsEvent.putString("posting_as_page_id", getPostingAsPageId(configuration));
        }
        analyticsEvent.putBoolean("is_checked", isChecked);
        analyticsEvent.putBoolean("is_target_not_group", isTargetNotGroup);
        analyticsEvent.put("state", state);
        analyticsLogger.logEvent(analyticsEvent);
    }

    private void logSession(String name, String sessionId, ComposerConfiguration configuration) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(name);
        analyticsEvent.putString("composer_session_id", sessionId);
        if (configuration != null) {
            analyticsEvent.putString("posting_as_page_id", getPostingAsPageId(configuration));
        }
        analyticsLogger.logEvent(analyticsEvent);
    }

    /** The surface the composer was entered from, as its launch params name it for the loggers. */
    public static String getEntryPoint(ComposerConfiguration configuration) {
        return configuration.getLaunchLoggingParams().getEntryPointSurface().mAnalyticsName;
    }

    /** The page the post is made as, or null when the user posts as themselves. */
    public static String getPostingAsPageId(ComposerConfiguration configuration) {
        return configuration.pageData == null ? null : configuration.pageData.pageId;
    }
}
