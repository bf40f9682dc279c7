/*
 * Keeps the injector context it is built with and no other state.
 */
package app.livingroom;

public final class ComposerSessionLogger {
    public final InjectorContext injector;

    public ComposerSessionLogger(InjectorContext injector) {
        this.injector = injector;
    }
}
