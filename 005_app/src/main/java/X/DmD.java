/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DmD {
    public final InjectorContext injector;

    public DmD(InjectorContext injector) {
        this.injector = injector;
    }

    public static DmD A00(InjectorContext injector) {
        return new DmD(injector);
    }
}
