package app.livingroom;

/**
 * Hears a story's upload progress bar start or finish and has the story redrawn where it shows, so
 * that it shows its new state; a failure is reported.
 */
public final class UploadProgressCallback implements ResultCallback6 {
    public final FeedProps storyProps;
    public final ActionHandler3 storyRef;
    public final ErrorReporter7 reporter;

    public UploadProgressCallback(FeedProps storyProps, ActionHandler3 storyRef, ErrorReporter7 reporter) {
        this.storyProps = storyProps;
        this.storyRef = storyRef;
        this.reporter = reporter;
    }

    @Override
    public void onResult(Object result) {
        if (this.storyRef instanceof AdBreakController3) {
            ((AdBreakController3) this.storyRef).refreshFeedUnit(this.storyProps);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        this.reporter.report("UploadProgressCallback", "Upload progress failed", throwable);
    }
}
