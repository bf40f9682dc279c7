package app.livingroom;

/** Logs the surface close of the logger's session when run. */
public final class PerfTrackingStopTask implements Runnable {
    public final CompassSurfaceLogger logger;

    public PerfTrackingStopTask(CompassSurfaceLogger logger) {
        this.logger = logger;
    }

    @Override
    public void run() {
        CompassSurfaceLogger.logSurfaceClose(logger);
    }
}
