package app.livingroom;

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
}
