/*
 * Stores a supplied InjectorContext without checking it; the static factory here is A01, returning
 * a new wrapper per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3Vm {
    public final InjectorContext injector;

    public _3Vm(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3Vm A01(InjectorContext injector) {
        return new _3Vm(injector);
    }
}
