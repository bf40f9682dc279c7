/*
 * Wraps the passed InjectorContext in a public final field, and static A01 creates a fresh holder
 * per call without reuse.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2au {
    public final InjectorContext injector;

    public _2au(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2au A01(InjectorContext injector) {
        return new _2au(injector);
    }
}
