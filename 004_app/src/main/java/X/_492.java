/*
 * Stores its InjectorContext without checks in a final field; A00 creates a separate instance each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _492 {
    public final InjectorContext injector;

    public _492(InjectorContext injector) {
        this.injector = injector;
    }

    public static _492 A00(InjectorContext injector) {
        return new _492(injector);
    }
}
