/*
 * Keeps the injector context it is built with and no other state.
 */
package app.livingroom;

public final class ComposerHelperA {
    public final InjectorContext injector;

    public ComposerHelperA(InjectorContext injector) {
        this.injector = injector;
    }
}
