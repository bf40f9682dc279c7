/*
 * Holds one injector context in a final field; the static A00 factory makes a fresh instance each
 * time, with no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class F2z {
    public final InjectorContext injector;

    public F2z(InjectorContext injector) {
        this.injector = injector;
    }

    public static F2z A00(InjectorContext injector) {
        return new F2z(injector);
    }
}
