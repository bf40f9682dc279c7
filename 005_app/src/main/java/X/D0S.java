/*
 * Keeps an InjectorContext in a final field; the static A00 factory just calls new, yielding a
 * distinct D0S each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class D0S {
    public final InjectorContext injector;

    public D0S(InjectorContext injector) {
        this.injector = injector;
    }

    public static D0S A00(InjectorContext injector) {
        return new D0S(injector);
    }
}
