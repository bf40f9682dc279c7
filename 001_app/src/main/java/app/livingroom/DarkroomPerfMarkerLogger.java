/*
 * Starts, annotates and ends QuickPerformanceLogger markers for darkroom media analysis,
 * foundation work and image resizing. The media-analysis methods use an instance key fixed at
 * construction, while the foundation and resize methods take the key from their caller, who must
 * pass the same key to the start and end of a resize. The end methods choose action code 2 or 3
 * from their flag.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class DarkroomPerfMarkerLogger {
    public Integer failureCount;
    public int markerInstanceId;
    public final QuickPerformanceLogger perfLogger;

    private int failedCount;

    public DarkroomPerfMarkerLogger(InjectorContext injectorContext) {
        this.perfLogger = QuickPerformanceLoggerModule.getInstance(injectorContext);
        this.markerInstanceId = UuidGenerator.generate().hashCode();
    }

    public final void endMediaAnalysisMarker() {
        this.perfLogger.markerEnd(34340872, this.markerInstanceId, (short) 3);
    }

    public final void onMediaAnalysisFailed(int i) {
        this.failureCount = null;
        // The pre-increment makes the first failure annotate 1, the second 2, and so on across the
        // life of this logger.
        this.perfLogger.markerAnnotate(34340866, this.markerInstanceId, "number_of_media_analyzed_failed", ++this.failedCount);
        this.perfLogger.markerEnd(34340867, i, (short) 3);
    }

    public final void endFoundationMarker(int i, boolean z) {
        if (z) {
            this.perfLogger.markerEnd(34340873, i, (short) 2);
        } else {
            this.perfLogger.markerEnd(34340873, i, (short) 3);
        }
    }

    public final void endResizeMarker(int i, boolean z) {
        if (z) {
            this.perfLogger.markerEnd(34340869, i, (short) 2);
        } else {
            this.perfLogger.markerEnd(34340869, i, (short) 3);
        }
    }

    public final void startResizeMarker(int i, boolean z) {
        this.perfLogger.markerStart(34340869, i);
        this.perfLogger.markerAnnotate(34340869, i, "is_image_resizing_from_indexer", z);
    }
}
