/*
 * Keeps the injector context it is built with in a final field.
 */
package app.livingroom;

public final class ReactModuleB {
    public final InjectorContext injector;

    public ReactModuleB(InjectorContext injector) {
        this.injector = injector;
    }
}
