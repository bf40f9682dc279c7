package app.livingroom;

/**
 * When an offline story's upload progress starts or completes, the story's feed rows are drawn
 * again; a failure is reported.
 */
public final class OfflineProgressCallback implements ResultCallback6 {
    private final AdBreakController3 callback;
    private final ErrorReporter7 reporter;

    public OfflineProgressCallback(AdBreakController3 callback, ErrorReporter7 reporter) {
        this.callback = callback;
        this.reporter = reporter;
    }

    @Override
    public final void onResult(Object result) {
        if (this.callback != null) {
            this.callback.invalidate();
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        this.reporter.reportException(t);
    }
}
