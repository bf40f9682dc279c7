/*
 * A CallbackBase whose only state is the given CompassSurfaceLogger.
 */
package app.livingroom;

public final class CompassLoggerObserver extends CallbackBase {
    public final CompassSurfaceLogger logger;

    public CompassLoggerObserver(CompassSurfaceLogger logger) {
        this.logger = logger;
    }
}
