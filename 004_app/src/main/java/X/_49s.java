/*
 * Stores its InjectorContext without checks in a final field; A00 creates a separate instance each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _49s {
    public final InjectorContext injector;

    public _49s(InjectorContext injector) {
        this.injector = injector;
    }

    public static _49s A00(InjectorContext injector) {
        return new _49s(injector);
    }
}
