package app.livingroom;

/**
 * Fetch method for live video boosts; all of its behaviour comes from
 * FetchBoostedComponentDataMethod.
 */
public final class PacingHelper extends FetchBoostedComponentDataMethod {
    public PacingHelper(GraphServiceClient graphServiceClient, BackgroundTaskManager taskManager, ErrorReporter errorReporter, BoostModelUtil boostModelUtil, PerfLoggerProvider perfLoggerProvider) {
        super(graphServiceClient, errorReporter, taskManager, boostModelUtil, perfLoggerProvider);
    }
}
