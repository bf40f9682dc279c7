/*
 * Stores one InjectorContext set at construction; the static factory here is A01, creating a new
 * instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _43a {
    public final InjectorContext injector;

    public _43a(InjectorContext injector) {
        this.injector = injector;
    }

    public static _43a A01(InjectorContext injector) {
        return new _43a(injector);
    }
}
