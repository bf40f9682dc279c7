/*
 * Holds an InjectorContext in a public final field; A00 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1qc {
    public final InjectorContext injector;

    public _1qc(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1qc A00(InjectorContext injector) {
        return new _1qc(injector);
    }
}
