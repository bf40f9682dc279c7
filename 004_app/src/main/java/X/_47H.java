/*
 * Stores its InjectorContext without checks in a final field; A00 creates a separate instance each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _47H {
    public final InjectorContext injector;

    public _47H(InjectorContext injector) {
        this.injector = injector;
    }

    public static _47H A00(InjectorContext injector) {
        return new _47H(injector);
    }
}
