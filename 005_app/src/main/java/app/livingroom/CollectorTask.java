package app.livingroom;

/**
 * Closes the live trace once it has run for the collector delay, so what it gathered is reported.
 */
public final class CollectorTask implements Runnable {
    private final VideoPerfLogger logger;

    public CollectorTask(VideoPerfLogger logger) {
        this.logger = logger;
    }

    @Override
    public final void run() {
        VideoPerfLogger.endTrace(this.logger, (short) 2);
    }
}
