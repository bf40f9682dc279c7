/*
 * Keeps the given InjectorContext as a public final field; A00 returns a fresh instance each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1fO {
    public final InjectorContext injector;

    public _1fO(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1fO A00(InjectorContext injector) {
        return new _1fO(injector);
    }
}
