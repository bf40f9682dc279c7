/*
 * Keeps one InjectorContext in a final field; the static factory here is A01, which forwards
 * straight to the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _37A {
    public final InjectorContext injector;

    public _37A(InjectorContext injector) {
        this.injector = injector;
    }

    public static _37A A01(InjectorContext injector) {
        return new _37A(injector);
    }
}
