/*
 * Only holds the injector passed to its constructor.
 */
package app.livingroom;

public final class PinLogger {
    public final InjectorContext injector;

    public PinLogger(InjectorContext injector) {
        this.injector = injector;
    }
}
