/*
 * Stores its InjectorContext without checks in a final field; A00 creates a separate instance each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _49X {
    public final InjectorContext injector;

    public _49X(InjectorContext injector) {
        this.injector = injector;
    }

    public static _49X A00(InjectorContext injector) {
        return new _49X(injector);
    }
}
