package app.livingroom;

/**
 * Runs when a recording has lasted its full length: the ring is shown full and stops asking for
 * frames.
 */
public final class ProgressTickTask implements Runnable {
    public final RecordingProgressController owner;

    public ProgressTickTask(RecordingProgressController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (this.owner.active) {
            ProgressTicker ticker = this.owner.ticker;
            ticker.frameScheduler.onDrawEnd(ticker);
            RecordingProgressController.getProgressRing(this.owner).setProgress(1.0F);
        }
    }
}
