/*
 * Keeps an InjectorContext in a final field; A00 builds a separate instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1Te {
    public final InjectorContext injector;

    public _1Te(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1Te A00(InjectorContext injector) {
        return new _1Te(injector);
    }
}
