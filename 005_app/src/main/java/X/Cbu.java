/*
 * Wraps an injector context; static A00 returns a new Cbu built from its argument each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cbu {
    public final InjectorContext injector;

    public Cbu(InjectorContext injector) {
        this.injector = injector;
    }

    public static Cbu A00(InjectorContext injector) {
        return new Cbu(injector);
    }
}
