/*
 * A CallbackBase holding the CompassSurfaceLogger it was constructed with.
 */
package app.livingroom;

public final class CompassLoggerListener extends CallbackBase {
    public final CompassSurfaceLogger logger;

    public CompassLoggerListener(CompassSurfaceLogger logger) {
        this.logger = logger;
    }
}
