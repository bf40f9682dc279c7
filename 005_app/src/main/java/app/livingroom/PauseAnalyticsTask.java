package app.livingroom;

/**
 * A back press handled later by the analytics listener.
 */
public final class PauseAnalyticsTask implements Runnable {
    public final AnalyticsActivityListener listener;

    public PauseAnalyticsTask(AnalyticsActivityListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        AnalyticsActivityListener.handleBack(this.listener);
    }
}
