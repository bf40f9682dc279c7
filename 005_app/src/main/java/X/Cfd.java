/*
 * Wraps an injector context; static A00 simply constructs a new Cfd and returns it each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cfd {
    public final InjectorContext injector;

    public Cfd(InjectorContext injector) {
        this.injector = injector;
    }

    public static Cfd A00(InjectorContext injector) {
        return new Cfd(injector);
    }
}
