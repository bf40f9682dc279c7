package app.livingroom;

import X.AnalyticsEventBuilder3;

import com.facebook.photos.upload.operation.UploadInterruptionCause;
import com.facebook.photos.upload.operation.UploadOperation;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Logs the events of one upload's flow, each with the fields of its publish session. */
public final class OptimisticPublisher {
    public final InjectorContext injectorContext;

    public OptimisticPublisher(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }

    /** The fields of the publish session that every event of this publisher carries. */
    public final Map sessionFields = new HashMap();
    /** The optimistic story the upload's post shows as until it is published; null until set. */
    public String storyId;

    public AnalyticsEventBuilder3 createEventBuilder(String version, Integer uploadType, String entityId, String mediaId) {
        return new AnalyticsEventBuilder3(version, uploadType, entityId, mediaId);
    }

    /** The fields every upload event starts with: version, stage, upload type and operation key. */
    public static HashMap createEventMap(OptimisticPublisher publisher, String version, int uploadStage, Integer uploadType, String operationKey) {
        HashMap map = new HashMap();
        map.put("upload_version", version);
        map.put("upload_stage", Integer.toString(uploadStage));
        map.put("upload_type", String.valueOf(uploadType));
        if (operationKey != null) {
            map.put("operation_key", operationKey);
        }
        return map;
    }

    /** The key the events of an upload are joined by: its session, else its waterfall id. */
    public static String getOperationKey(UploadOperation operation) {
        return operation.operationKey != null ? operation.operationKey : operation.waterfallId;
    }

    public static void addOperationFields(OptimisticPublisher publisher, HashMap map, UploadOperation operation) {
        map.put("waterfall_id", operation.waterfallId);
        map.put("target_id", Long.toString(operation.targetId));
        map.put("media_attachment_count", Integer.toString(operation.mediaItems.size()));
        if (operation.publishMethod != null) {
            map.put("publish_method", operation.publishMethod.name());
        }
        map.put("retry_count", Integer.toString(operation.retryState.retryCount));
        map.put("attempt_count", Integer.toString(operation.retryState.totalAttempts + operation.retryState.pendingAttempts));
    }

    /** Adds the story the uploaded media are shown in, when there is one. */
    public static void addUploadedFields(OptimisticPublisher publisher, HashMap map, String storyId) {
        if (storyId != null) {
            map.put("story_id", storyId);
        }
    }

    public static void addSessionFields(OptimisticPublisher publisher, HashMap map, Map sessionFields) {
        map.putAll(sessionFields);
    }

    public static void addInterruptionCause(HashMap map, UploadInterruptionCause cause) {
        if (cause == null) {
            return;
        }
        map.put("network_error", Boolean.toString(cause.networkError));
        map.put("may_retry", Boolean.toString(cause.mayRetry));
    }

    public static void addDuration(HashMap map, long durationMs) {
        map.put("duration_ms", Long.toString(durationMs));
    }

    /** Logs event with the fields of map and the session's; failure, when given, goes with it. */
    public static void logEvent2(OptimisticPublisher publisher, UploadEvent event, HashMap map, Throwable failure) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(event.name().toLowerCase(Locale.US));
        analyticsEvent.putParams(publisher.sessionFields);
        analyticsEvent.putParams(map);
        if (failure != null) {
            analyticsEvent.put("exception", failure.toString());
        }
        AnalyticsLogger.getInstance(publisher.injectorContext).log(analyticsEvent);
    }

    /** Logs how the story fetch of a video upload ended. */
    public static void logOptimisticEvent2(OptimisticPublisher publisher, AnalyticsEventBuilder3 builder, UploadOperation operation, boolean fetched) {
        HashMap map = builder.buildMap();
        addOperationFields(publisher, map, operation);
        logEvent2(publisher, fetched ? UploadEvent.MEDIA_UPLOAD_STORY_FETCH_SUCCESS : UploadEvent.MEDIA_UPLOAD_STORY_FETCH_FAILED, map, null);
    }
}
