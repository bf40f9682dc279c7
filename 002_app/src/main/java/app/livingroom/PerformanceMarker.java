package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * One running time-to-render trace: the points reached, annotations and tags on it, the timeouts
 * after which it gives up, and how it ended (finished, failed or cancelled).
 */
public interface PerformanceMarker {
    int getMarkerId();

    long getInstanceKey();

    void annotate(String key, String value);

    /** Names the trace by the work it times. */
    default void setName(String name) {
        annotate("name", name);
    }

    void annotate(String key, boolean value);

    void markPoint(String name);

    /** Marks a step of the traced work as reached now. */
    default void step(String name) {
        markPoint(name);
    }

    void markPoint(String name, String data);

    /** Marks the point with its data, as reached at timeMs, or now for a negative time. */
    default void markPoint(String name, String data, long timeMs) {
        if (timeMs < 0) {
            markPoint(name, data);
        } else {
            markPoint(name, data == null ? Long.toString(timeMs) : data + "@" + timeMs);
        }
    }

    /** Marks the point as reached at the given time rather than now; the time goes with it as its data. */
    default void markPointAt(String name, long timeMs) {
        markPoint(name, Long.toString(timeMs));
    }

    void addTag(String tag);

    void addTimeout(String name, long timeout, TimeUnit unit);

    default void cacheFor(String name, long timeout, TimeUnit unit) {
        addTimeout(name, timeout, unit);
    }

    default void expireAfter(String name, long timeout, TimeUnit unit) {
        addTimeout(name, timeout, unit);
    }

    default void addAnnotation(String key, String value) {
        annotate(key, value);
    }

    /** Ends the marker unfinished, for the given reason. */
    default void abort(String reason) {
        fail(reason);
    }

    void finish(String reason);

    void fail(String reason);

    void cancel();

    /** Ends the trace unreported, for the given reason. */
    default void cancel(String reason) {
        annotate("cancel_reason", reason);
        cancel();
    }

    /** Ends the trace with the given result. */
    default void end(String result) {
        finish(result);
    }

    default void mark(String name) {
        markPoint(name);
    }

    /** Marks the start of a phase of the work the trace times. */
    default void startPhase(String name) {
        markPoint(name + "_start");
    }

    /** Annotates a flag that may be unknown (null), which is left out. */
    default void annotateBoolean(String key, Boolean value) {
        if (value != null) {
            annotate(key, value.booleanValue());
        }
    }

    /** Ends the trace without reporting it. */
    void drop();

    /** Ends the trace where it stands, as when its screen goes away before it is done. */
    default void stop() {
        cancel();
    }

    /** Ends the trace without reporting it, the work it timed having been given up. */
    default void endTrace() {
        drop();
    }

    /** Marks the end of a step and completes it, when the trace waits on it. */
    default void markEnd(String step) {
        markPoint(step + "_end");
        completeStep(step);
    }

    default void markPointEnd(String step) {
        markEnd(step);
    }

    default void setBooleanAnnotation(String key, boolean value) {
        annotate(key, value);
    }

    default void setIntAnnotation(String key, int value) {
        annotate(key, Integer.toString(value));
    }

    /** A step that must be completed before the trace can finish. */
    void addPendingStep(String step);

    /** Completes a pending step; the trace finishes when no pending step is left. */
    void completeStep(String step);

    /** A request the trace waits on, given up after the timeout. */
    default void startRequest(String request, long timeout, TimeUnit unit) {
        addPendingStep(request);
        addTimeout(request, timeout, unit);
    }

    /** The request's result came from the network; a partial one leaves the request pending. */
    default void markNetworkResult(String request, GraphQLResult result, boolean partial) {
        annotate(request + "_source", "network");
        if (!partial) {
            completeStep(request);
        }
    }

    default void markCachedResult(String request, GraphQLResult result) {
        annotate(request + "_source", "cache");
        completeStep(request);
    }

    default void markNoResult(String request) {
        annotate(request + "_source", "none");
        completeStep(request);
    }

    default void onFailure(Throwable error) {
        fail(error == null ? "request_failed" : error.getMessage());
    }

    default void markEvent(String name) {
        markPoint(name);
    }

    default void markStep(String name) {
        markPoint(name);
    }

    /** Marks that the trace is handed on to the next screen. */
    default void markHandoff() {
        markPoint("handoff");
    }

    /** A builder whose annotations go onto this marker when it is sent. */
    default MarkerBuilder newMarkerBuilder() {
        Map<String, String> annotations = new LinkedHashMap<>();
        return new MarkerBuilder() {
            @Override
            public MarkerBuilder putString(String key, String value) {
                annotations.put(key, value);
                return this;
            }

            @Override
            public MarkerBuilder putInt(String key, int value) {
                return putString(key, String.valueOf(value));
            }

            @Override
            public MarkerBuilder putLong(String key, long value) {
                return putString(key, String.valueOf(value));
            }

            @Override
            public MarkerBuilder putBoolean(String key, boolean value) {
                return putString(key, String.valueOf(value));
            }

            @Override
            public void send() {
                for (Map.Entry<String, String> annotation : annotations.entrySet()) {
                    annotate(annotation.getKey(), annotation.getValue());
                }
                annotations.clear();
            }
        };
    }

    /** A step the trace no longer waits on. */
    default void markNotNeeded(String step) {
        annotate(step, "not_needed");
        completeStep(step);
    }

    /** A query the trace waits on has ended; only a completed one lets the trace go on. */
    default void setQueryCompleted(String query, boolean completed) {
        annotate(query + "_completed", completed);
        if (completed) {
            completeStep(query);
        }
    }

    default void addNote(String note) {
        markPoint("note", note);
    }

    default void markSucceeded() {
        finish("success");
    }
}
