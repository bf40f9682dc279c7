/*
 * Stores an InjectorContext; static A01 wraps the constructor, so each invocation allocates a
 * separate D14 holding the given context.
 */
package X;

import app.livingroom.InjectorContext;

public final class D14 {
    public final InjectorContext injector;

    public D14(InjectorContext injector) {
        this.injector = injector;
    }

    public static D14 A01(InjectorContext injector) {
        return new D14(injector);
    }
}
