/*
 * A CallbackBase that only stores the CompassSurfaceLogger it is given.
 */
package app.livingroom;

public final class CompassLoggerCallback extends CallbackBase {
    public final CompassSurfaceLogger logger;

    public CompassLoggerCallback(CompassSurfaceLogger logger) {
        this.logger = logger;
    }
}
