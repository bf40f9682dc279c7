/*
 * Wraps the injector context fixed at construction; static A00 builds a separate instance on every
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _9V0 {
    public final InjectorContext injector;

    public _9V0(InjectorContext injector) {
        this.injector = injector;
    }

    public static _9V0 A00(InjectorContext injector) {
        return new _9V0(injector);
    }
}
