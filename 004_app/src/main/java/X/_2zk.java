/*
 * Keeps the injector context passed in, set once; the static factory only forwards to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2zk {
    public final InjectorContext injector;

    public _2zk(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2zk A03(InjectorContext injector) {
        return new _2zk(injector);
    }
}
