/*
 * Wraps the injector context it is given; static A00 returns a newly constructed instance each
 * time it is called.
 */
package X;

import app.livingroom.InjectorContext;

public final class F38 {
    public final InjectorContext injector;

    public F38(InjectorContext injector) {
        this.injector = injector;
    }

    public static F38 A00(InjectorContext injector) {
        return new F38(injector);
    }
}
