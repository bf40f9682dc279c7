/*
 * Holds an InjectorContext in a final field; A03 creates a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1nY {
    public final InjectorContext injector;

    public _1nY(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1nY A03(InjectorContext injector) {
        return new _1nY(injector);
    }
}
