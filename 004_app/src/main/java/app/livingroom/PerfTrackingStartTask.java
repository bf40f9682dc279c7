package app.livingroom;

/** Logs the surface open of the logger's session when run. */
public final class PerfTrackingStartTask implements Runnable {
    public final CompassSurfaceLogger logger;

    public PerfTrackingStartTask(CompassSurfaceLogger logger) {
        this.logger = logger;
    }

    @Override
    public void run() {
        CompassSurfaceLogger.logSurfaceOpen(logger);
    }
}
