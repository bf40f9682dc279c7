/*
 * Common front for the two loggers in this package. Every method checks whether this object is a
 * TracingPerfLogger, which emits a trace marker where needed and forwards to its delegate;
 * otherwise the object is cast to QplPerfLogger and works on its QplMarkerState. On that side a
 * tag of 0 or below names a configured marker (tag -n selects qplIds[n]). markEvent starts that
 * marker, and markSucceeded, markFailed or markWithAction ends it. Positive tags, and tags that
 * could not start their marker, are timed instead: markEvent stores a start time, and the matching
 * end call annotates the active marker with the elapsed time. Points, tags and annotations reach
 * QPL only while a marker is active.
 */
package app.livingroom;

public abstract class PerfLogger {
    /**
     * Reads the QPL logger's monotonic clock. A tracing logger asks its delegate, so a chain of
     * wrappers ends at the innermost QPL logger's clock.
     */
    public final long currentTimestamp() {
        if (!(this instanceof TracingPerfLogger)) {
            return ((QplPerfLogger) this).markerState.logger.currentMonotonicTimestamp();
        }
        return ((TracingPerfLogger) this).delegate.currentTimestamp();
    }

    /**
     * Ends the event with action 3, which markAction maps to QPL action 4. On the tracing side a
     * trace event is emitted before the call is forwarded.
     */
    public final void markFailed(int perfEventsTag) {
        if (!(this instanceof TracingPerfLogger)) {
            QplPerfLogger qplPerfLogger = (QplPerfLogger) this;
            // markAction takes this same lock again, which Java monitors allow. Here the timestamp
            // is read while the lock is held, unlike in markSucceeded.
            synchronized (qplPerfLogger) {
                QplPerfLogger.markAction(qplPerfLogger, perfEventsTag, 3, qplPerfLogger.currentTimestamp());
            }
        } else {
            TracingPerfLogger tracingPerfLogger = (TracingPerfLogger) this;
            TracingPerfLogger.traceEvent(tracingPerfLogger, perfEventsTag);
            tracingPerfLogger.delegate.markFailed(perfEventsTag);
        }
    }

    /**
     * Starts an event. For tags of 0 or below it tries to start the matching QPL marker; for
     * positive tags, or when a different marker is already active, it records the start time so
     * the later end call can annotate the elapsed time.
     */
    public final void markEvent(int key) {
        if (!(this instanceof TracingPerfLogger)) {
            QplPerfLogger qplPerfLogger = (QplPerfLogger) this;
            // The timestamp is read before the lock is taken, so time spent waiting for the lock
            // is not counted toward the event.
            long currentTimestamp = qplPerfLogger.currentTimestamp();
            synchronized (qplPerfLogger) {
                if (key <= 0) {
                    QplMarkerState markerState = qplPerfLogger.markerState;
                    int eventIndex = -key;
                    int[] qplIds;
                    // Tag -n picks qplIds[n], so a tag beyond the configured ids throws
                    // IndexOutOfBoundsException; for example, -2 with two ids.
                    if (eventIndex < 0 || (qplIds = markerState.qplIds).length <= eventIndex) {
                        throw new IndexOutOfBoundsException(StringUtil2.concatIntBetween("Event ID: ", eventIndex, " not supported by this logger"));
                    }
                    boolean success;
                    int index = markerState.activeIndex;
                    // With ids {A, B} and marker 0 active, markEvent(-1) starts nothing and falls
                    // back to timing under tag -1. Repeating the active index calls markerStart
                    // again.
                    if (index == -1 || index == eventIndex) {
                        markerState.logger.markerStart(qplIds[eventIndex], markerState.instanceKey, currentTimestamp);
                        markerState.activeIndex = eventIndex;
                        success = true;
                    } else {
                        success = false;
                    }
                    if (!success) {
                        qplPerfLogger.startTimes.put(key, currentTimestamp);
                    }
                } else {
                    qplPerfLogger.startTimes.put(key, currentTimestamp);
                }
            }
        } else {
            // The delegate records the event first. annotationKey, which throws for unknown tags,
            // runs only after that.
            TracingPerfLogger tracingPerfLogger = (TracingPerfLogger) this;
            tracingPerfLogger.delegate.markEvent(key);
            String annotationKey = PerfAnnotationKeys.annotationKey(key);
            boolean semantic;
            // Tags -1 to 21 become synchronous trace events. Other tags become async events keyed
            // by this logger's identity hash.
            if (key >= -1 && key <= 21) {
                semantic = true;
            } else {
                semantic = false;
            }
            if (semantic) {
                PerfMarker.markEvent(536870912L, annotationKey);
            } else {
                PerfMarker.markAsyncEvent(536870912L, annotationKey, System.identityHashCode(tracingPerfLogger));
            }
        }
    }

    /**
     * Ends the event with action 1, which markAction maps to QPL action 2. The timestamp is read
     * before markAction takes the lock.
     */
    public final void markSucceeded(int perfEventsTag) {
        if (!(this instanceof TracingPerfLogger)) {
            QplPerfLogger qplPerfLogger = (QplPerfLogger) this;
            QplPerfLogger.markAction(qplPerfLogger, perfEventsTag, 1, qplPerfLogger.currentTimestamp());
        } else {
            TracingPerfLogger tracingPerfLogger = (TracingPerfLogger) this;
            TracingPerfLogger.traceEvent(tracingPerfLogger, perfEventsTag);
            tracingPerfLogger.delegate.markSucceeded(perfEventsTag);
        }
    }

    /**
     * Uses an action chosen by the caller. markAction accepts only 1, 2 or 3, and it throws
     * IllegalArgumentException for other values only when the tag's marker is the active one;
     * otherwise the action is ignored and only the timing path runs.
     */
    public final void markWithAction(int perfEventsTag, int action) {
        if (!(this instanceof TracingPerfLogger)) {
            QplPerfLogger qplPerfLogger = (QplPerfLogger) this;
            QplPerfLogger.markAction(qplPerfLogger, perfEventsTag, action, qplPerfLogger.currentTimestamp());
        } else {
            TracingPerfLogger tracingPerfLogger = (TracingPerfLogger) this;
            TracingPerfLogger.traceEvent(tracingPerfLogger, perfEventsTag);
            tracingPerfLogger.delegate.markWithAction(perfEventsTag, action);
        }
    }

    /**
     * Adds a named point to the active marker. Positive tags prefix the name with their key, so
     * tag 3 with "done" becomes "convert_graphql_done". Tracing loggers only forward this call.
     */
    public final void markPoint(int perfEventsTag, String annotation) {
        if (!(this instanceof TracingPerfLogger)) {
            QplPerfLogger qplPerfLogger = (QplPerfLogger) this;
            synchronized (qplPerfLogger) {
                if (perfEventsTag > 0) {
                    annotation = StringUtil2.concat(PerfAnnotationKeys.annotationKey(perfEventsTag), "_", annotation);
                }
                QplMarkerState markerState = qplPerfLogger.markerState;
                int index = markerState.activeIndex;
                // With no active marker, the point is dropped without error.
                if (index != -1) {
                    markerState.logger.markerPoint(markerState.qplIds[index], markerState.instanceKey, annotation);
                }
            }
        } else {
            ((TracingPerfLogger) this).delegate.markPoint(perfEventsTag, annotation);
        }
    }

    /**
     * Adds a tag to the active marker, with the same prefixing and active-marker rule as
     * markPoint. Tracing loggers only forward this call.
     */
    public final void markTag(int key, String suffix) {
        if (!(this instanceof TracingPerfLogger)) {
            QplPerfLogger qplPerfLogger = (QplPerfLogger) this;
            synchronized (qplPerfLogger) {
                if (key > 0) {
                    suffix = StringUtil2.concat(PerfAnnotationKeys.annotationKey(key), "_", suffix);
                }
                QplMarkerState markerState = qplPerfLogger.markerState;
                int index = markerState.activeIndex;
                if (index != -1) {
                    markerState.logger.markerTag(markerState.qplIds[index], markerState.instanceKey, suffix);
                }
            }
        } else {
            ((TracingPerfLogger) this).delegate.markTag(key, suffix);
        }
    }

    public final void annotateLong(int perfEventsTag, String annotationKey, long annotation) {
        if (!(this instanceof TracingPerfLogger)) {
            QplPerfLogger qplPerfLogger = (QplPerfLogger) this;
            synchronized (qplPerfLogger) {
                // A null key throws RuntimeException even when no marker is active. A non-null key
                // is prefixed for positive tags, and the number is attached only while a marker is
                // active.
                if (annotationKey != null) {
                    if (perfEventsTag > 0) {
                        annotationKey = StringUtil2.concat(PerfAnnotationKeys.annotationKey(perfEventsTag), "_", annotationKey);
                    }
                    QplMarkerState markerState = qplPerfLogger.markerState;
                    int index = markerState.activeIndex;
                    if (index != -1) {
                        markerState.logger.markerAnnotate(markerState.qplIds[index], markerState.instanceKey, annotationKey, annotation);
                    }
                } else {
                    throw new RuntimeException("Key is null");
                }
            }
        } else {
            ((TracingPerfLogger) this).delegate.annotateLong(perfEventsTag, annotationKey, annotation);
        }
    }

    /**
     * String version of annotateLong, with the same rules for null keys, prefixing and the active
     * marker.
     */
    public final void annotateString(int perfEventsTag, String annotationKey, String string) {
        if (!(this instanceof TracingPerfLogger)) {
            QplPerfLogger qplPerfLogger = (QplPerfLogger) this;
            synchronized (qplPerfLogger) {
                if (annotationKey != null) {
                    if (perfEventsTag > 0) {
                        annotationKey = StringUtil2.concat(PerfAnnotationKeys.annotationKey(perfEventsTag), "_", annotationKey);
                    }
                    QplMarkerState markerState = qplPerfLogger.markerState;
                    int index = markerState.activeIndex;
                    if (index != -1) {
                        markerState.logger.markerAnnotate(markerState.qplIds[index], markerState.instanceKey, annotationKey, string);
                    }
                } else {
                    throw new RuntimeException("Key is null");
                }
            }
        } else {
            ((TracingPerfLogger) this).delegate.annotateString(perfEventsTag, annotationKey, string);
        }
    }
}
