/*
 * Wraps an injector context; static A00 returns a fresh Cf2 each call, never a shared one.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cf2 {
    public final InjectorContext injector;

    public Cf2(InjectorContext injector) {
        this.injector = injector;
    }

    public static Cf2 A00(InjectorContext injector) {
        return new Cf2(injector);
    }
}
