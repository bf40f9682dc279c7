/*
 * Holds the given injector context; the static A01 factory is the constructor under another name
 * and returns a fresh object.
 */
package X;

import app.livingroom.InjectorContext;

public final class F3e {
    public final InjectorContext injector;

    public F3e(InjectorContext injector) {
        this.injector = injector;
    }

    public static F3e A01(InjectorContext injector) {
        return new F3e(injector);
    }
}
