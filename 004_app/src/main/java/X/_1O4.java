/*
 * Keeps the InjectorContext it is given, with no null check; A01 is its only factory.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1O4 {
    public final InjectorContext injector;

    public _1O4(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1O4 A01(InjectorContext injector) {
        return new _1O4(injector);
    }
}
