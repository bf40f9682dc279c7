/*
 * Keeps an injector context in a final field; get builds a new instance on each call and caches
 * none.
 */
package app.livingroom;

public final class ReactPerfE {
    public final InjectorContext injector;

    public ReactPerfE(InjectorContext injector) {
        this.injector = injector;
    }

    public static ReactPerfE get(InjectorContext injector) {
        return new ReactPerfE(injector);
    }
}
