/*
 * A CallbackBase that keeps a final reference to a CompassSurfaceLogger.
 */
package app.livingroom;

public final class CompassLoggerHandler extends CallbackBase {
    public final CompassSurfaceLogger logger;

    public CompassLoggerHandler(CompassSurfaceLogger logger) {
        this.logger = logger;
    }
}
