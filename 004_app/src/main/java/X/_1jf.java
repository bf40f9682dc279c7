/*
 * Wraps one InjectorContext in a final field; A01 builds a separate instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1jf {
    public final InjectorContext injector;

    public _1jf(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1jf A01(InjectorContext injector) {
        return new _1jf(injector);
    }
}
