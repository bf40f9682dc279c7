/*
 * Stores its InjectorContext without checks in a final field; A00 creates a separate instance each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _46Y {
    public final InjectorContext injector;

    public _46Y(InjectorContext injector) {
        this.injector = injector;
    }

    public static _46Y A00(InjectorContext injector) {
        return new _46Y(injector);
    }
}
