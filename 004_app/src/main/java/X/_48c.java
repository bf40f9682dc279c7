/*
 * Stores its InjectorContext without checks in a final field; A00 creates a separate instance each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _48c {
    public final InjectorContext injector;

    public _48c(InjectorContext injector) {
        this.injector = injector;
    }

    public static _48c A00(InjectorContext injector) {
        return new _48c(injector);
    }
}
