package app.livingroom;

/**
 * One poll of a game session's polling task.
 */
public final class PollingRunnable implements Runnable {
    public final PollingTask pollingTask;

    public PollingRunnable(PollingTask pollingTask) {
        this.pollingTask = pollingTask;
    }

    @Override
    public final void run() {
        this.pollingTask.poll();
    }
}
