/*
 * Keeps one InjectorContext without checking it; A00 creates a separate wrapper every time it
 * runs.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1xd {
    public final InjectorContext injector;

    public _1xd(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1xd A00(InjectorContext injector) {
        return new _1xd(injector);
    }
}
