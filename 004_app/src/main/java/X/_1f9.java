/*
 * Keeps the passed InjectorContext, unchecked; A00 builds a fresh instance each time it runs.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1f9 {
    public final InjectorContext injector;

    public _1f9(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1f9 A00(InjectorContext injector) {
        return new _1f9(injector);
    }
}
