/*
 * Wraps an injector context; static A03 creates a new Cf1 from its argument on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cf1 {
    public final InjectorContext injector;

    public Cf1(InjectorContext injector) {
        this.injector = injector;
    }

    public static Cf1 A03(InjectorContext injector) {
        return new Cf1(injector);
    }
}
