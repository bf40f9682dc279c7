/*
 * Holds the injector context passed in; the static A00 factory is the constructor under another
 * name and caches nothing.
 */
package X;

import app.livingroom.InjectorContext;

public final class F0p {
    public final InjectorContext injector;

    public F0p(InjectorContext injector) {
        this.injector = injector;
    }

    public static F0p A00(InjectorContext injector) {
        return new F0p(injector);
    }
}
