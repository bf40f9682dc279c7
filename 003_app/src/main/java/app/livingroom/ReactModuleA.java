/*
 * Keeps the injector context it is built with in a final field.
 */
package app.livingroom;

public final class ReactModuleA {
    public final InjectorContext injector;

    public ReactModuleA(InjectorContext injector) {
        this.injector = injector;
    }
}
