/*
 * Holds an InjectorContext in a final field; A00 returns a distinct new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1fG {
    public final InjectorContext injector;

    public _1fG(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1fG A00(InjectorContext injector) {
        return new _1fG(injector);
    }
}
