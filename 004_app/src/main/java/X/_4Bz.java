/*
 * Stores its InjectorContext without checks in a final field; A01 creates a separate instance each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4Bz {
    public final InjectorContext injector;

    public _4Bz(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4Bz A01(InjectorContext injector) {
        return new _4Bz(injector);
    }
}
