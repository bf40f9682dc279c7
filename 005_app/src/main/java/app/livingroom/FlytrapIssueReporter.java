package app.livingroom;

import java.util.ArrayList;

/**
 * A player's side of a bug report: the debug rows, headers and issues it gathers when asked, and
 * the warnings and soft errors it meets while playing, which go to the error reporter.
 */
public final class FlytrapIssueReporter extends ErrorReporter7 {
    public final ArrayList rows = new ArrayList();
    public final ArrayList headers = new ArrayList();
    public final ArrayList issues = new ArrayList();
    private final ErrorReporter errorReporter;

    public FlytrapIssueReporter(InjectorLike injector) {
        this.errorReporter = ErrorReporter.getInstance(injector);
    }

    /** Empties the debug lists before they are filled for a new report. */
    public void reset() {
        this.rows.clear();
        this.headers.clear();
        this.issues.clear();
    }

    public void logWarning(String tag, String message) {
        this.errorReporter.logWarning(tag, message);
    }

    public void logError(String tag, String message) {
        this.errorReporter.logError(tag, message);
    }

    public void reportSoftError(ErrorReport error) {
        this.errorReporter.report(error);
    }

    /** A note on playback that is neither a warning nor an error. */
    public void logMessage(String tag, String message) {
        Logger2.debug(tag, message);
    }

    /** A playback failure of the video, under the reliability label of its reason. */
    public void logReliabilityEvent(String videoId, FailureReason reason, String message) {
        this.errorReporter.logError(reason.reliabilityLabel, "videoId=" + videoId + ": " + message);
    }

    public static void logFailure(FlytrapIssueReporter reporter, String videoId, String label, String message) {
        reporter.logError(label, "videoId=" + videoId + ": " + message);
    }
}
