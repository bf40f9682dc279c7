package app.livingroom;

/** Logs the page open of the logger's session when run. */
public final class PageLoadStartTask implements Runnable {
    public final CompassSurfaceLogger logger;

    public PageLoadStartTask(CompassSurfaceLogger logger) {
        this.logger = logger;
    }

    @Override
    public void run() {
        CompassSurfaceLogger.logPageOpen(logger);
    }
}
