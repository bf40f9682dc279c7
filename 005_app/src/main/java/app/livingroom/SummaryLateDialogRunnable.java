package app.livingroom;

/**
 * Notes in the game summary that the viewer was shown the late-join dialog. Runs on the summary
 * logger's executor.
 */
public final class SummaryLateDialogRunnable implements Runnable {
    public final TriviaGameSummaryLogger logger;

    public SummaryLateDialogRunnable(TriviaGameSummaryLogger logger) {
        this.logger = logger;
    }

    @Override
    public final void run() {
        this.logger.lateDialogShown = true;
    }
}
