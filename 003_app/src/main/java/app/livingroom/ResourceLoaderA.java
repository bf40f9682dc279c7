/*
 * Keeps the injector context given to its constructor in a final field.
 */
package app.livingroom;

public final class ResourceLoaderA {
    public final InjectorContext injector;

    public ResourceLoaderA(InjectorContext injector) {
        this.injector = injector;
    }
}
