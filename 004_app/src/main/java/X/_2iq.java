/*
 * Wraps the supplied InjectorContext set once at construction, and static A01 returns a separate
 * new holder every time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2iq {
    public final InjectorContext injector;

    public _2iq(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2iq A01(InjectorContext injector) {
        return new _2iq(injector);
    }
}
