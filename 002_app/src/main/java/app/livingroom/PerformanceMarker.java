package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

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

    void markPoint(String name, String data);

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

    /** Ends the trace without reporting it. */
    void drop();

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
}
