package app.livingroom;

/** Logs the page close of the logger's session when run. */
public final class PageLoadStopTask implements Runnable {
    public final CompassSurfaceLogger logger;

    public PageLoadStopTask(CompassSurfaceLogger logger) {
        this.logger = logger;
    }

    @Override
    public void run() {
        CompassSurfaceLogger.logPageClose(logger);
    }
}
