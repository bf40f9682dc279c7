/*
 * Holds the supplied InjectorContext by reference in a final field, and static A00 creates a
 * separate instance each time it is called.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2X7 {
    public final InjectorContext injector;

    public _2X7(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2X7 A00(InjectorContext injector) {
        return new _2X7(injector);
    }
}
