/*
 * Wraps an injector context; get builds a new module on each call rather than reusing one.
 */
package app.livingroom;

public final class HttpStackModule {
    public final InjectorContext injector;

    public HttpStackModule(InjectorContext injector) {
        this.injector = injector;
    }

    public static HttpStackModule get(InjectorContext injector) {
        return new HttpStackModule(injector);
    }
}
