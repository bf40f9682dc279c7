/*
 * Holds the supplied InjectorContext by reference in a public final field, and static A00 makes a
 * separate new instance each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2cr {
    public final InjectorContext injector;

    public _2cr(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2cr A00(InjectorContext injector) {
        return new _2cr(injector);
    }
}
