/*
 * Stores its InjectorContext without checks in a final field; A00 creates a separate instance each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4Bq {
    public final InjectorContext injector;

    public _4Bq(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4Bq A00(InjectorContext injector) {
        return new _4Bq(injector);
    }
}
