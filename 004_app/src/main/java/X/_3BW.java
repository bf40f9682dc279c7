/*
 * Keeps one InjectorContext in a final field; the static factory here is A01, which forwards
 * straight to the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3BW {
    public final InjectorContext injector;

    public _3BW(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3BW A01(InjectorContext injector) {
        return new _3BW(injector);
    }
}
