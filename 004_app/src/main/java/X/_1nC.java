/*
 * Keeps the passed InjectorContext, never reassigned; A00 builds a fresh instance every time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1nC {
    public final InjectorContext injector;

    public _1nC(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1nC A00(InjectorContext injector) {
        return new _1nC(injector);
    }
}
