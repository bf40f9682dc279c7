/*
 * Wraps an injector context; static A00 returns a newly constructed Cbg for every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cbg {
    public final InjectorContext injector;

    public Cbg(InjectorContext injector) {
        this.injector = injector;
    }

    public static Cbg A00(InjectorContext injector) {
        return new Cbg(injector);
    }
}
