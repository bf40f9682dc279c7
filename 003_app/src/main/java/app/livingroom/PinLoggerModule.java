/*
 * Each get call builds a new PinLogger on the given injector.
 */
package app.livingroom;

public final class PinLoggerModule {
    public static PinLogger get(InjectorContext injector) {
        return new PinLogger(injector);
    }
}
