/*
 * Holds an InjectorContext reference fixed at construction; A00 returns a new instance on every
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1Ok {
    public final InjectorContext injector;

    public _1Ok(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1Ok A00(InjectorContext injector) {
        return new _1Ok(injector);
    }
}
