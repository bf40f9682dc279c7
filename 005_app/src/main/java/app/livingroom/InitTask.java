package app.livingroom;

/**
 * The reporter's start-up work, off the main thread: the logged-in user's id goes into the data
 * sent with every report.
 */
public final class InitTask implements Runnable {
    private final UnexplainedFadReporter reporter;

    public InitTask(UnexplainedFadReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void run() {
        String userId = this.reporter.lifecycleTracker.get();
        if (userId != null) {
            this.reporter.customData.put("uid", userId);
        }
    }
}
