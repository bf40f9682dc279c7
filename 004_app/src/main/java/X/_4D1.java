/*
 * Stores its InjectorContext without checks in a final field; A00 creates a separate instance each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4D1 {
    public final InjectorContext injector;

    public _4D1(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4D1 A00(InjectorContext injector) {
        return new _4D1(injector);
    }
}
