/*
 * Takes a Scheduler and returns the one callers should use.
 */
package app.livingroom;

public interface SurfaceHandlerInstrumenter {

    Scheduler instrumentSurfaceHandler(Scheduler surfaceHandler);

}
