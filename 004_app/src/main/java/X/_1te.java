/*
 * Stores one InjectorContext without checking it; A00 creates a separate wrapper every time it
 * runs.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1te {
    public final InjectorContext injector;

    public _1te(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1te A00(InjectorContext injector) {
        return new _1te(injector);
    }
}
