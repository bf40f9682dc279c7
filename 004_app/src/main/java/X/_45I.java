/*
 * Stores its InjectorContext without checks in a final field; A00 creates a separate instance each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _45I {
    public final InjectorContext injector;

    public _45I(InjectorContext injector) {
        this.injector = injector;
    }

    public static _45I A00(InjectorContext injector) {
        return new _45I(injector);
    }
}
