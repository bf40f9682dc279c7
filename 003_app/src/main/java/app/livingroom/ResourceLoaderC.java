/*
 * Keeps the injector context given to its constructor in a final field.
 */
package app.livingroom;

public final class ResourceLoaderC {
    public final InjectorContext injector;

    public ResourceLoaderC(InjectorContext injector) {
        this.injector = injector;
    }
}
