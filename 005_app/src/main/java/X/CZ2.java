/*
 * Wraps an injector context; static A03 returns a new CZ2 built from its argument each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class CZ2 {
    public final InjectorContext injector;

    public CZ2(InjectorContext injector) {
        this.injector = injector;
    }

    public static CZ2 A03(InjectorContext injector) {
        return new CZ2(injector);
    }
}
