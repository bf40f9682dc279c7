/*
 * Holds one InjectorContext in a public final field; here the static factory is A01, building a
 * new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3t5 {
    public final InjectorContext injector;

    public _3t5(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3t5 A01(InjectorContext injector) {
        return new _3t5(injector);
    }
}
