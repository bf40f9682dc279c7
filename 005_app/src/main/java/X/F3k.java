/*
 * Stores the injector context it is built with; static A00 builds and returns a new instance each
 * time.
 */
package X;

import app.livingroom.InjectorContext;

public final class F3k {
    public final InjectorContext injector;

    public F3k(InjectorContext injector) {
        this.injector = injector;
    }

    public static F3k A00(InjectorContext injector) {
        return new F3k(injector);
    }
}
