/*
 * Holds the injector it is given when built, and nothing else.
 */
package app.livingroom;

public final class CallerContextResolver {
    public final InjectorContext injector;

    public CallerContextResolver(InjectorContext injector) {
        this.injector = injector;
    }
}
