/*
 * Stores its InjectorContext without checks in a final field; A00 creates a separate instance each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _44h {
    public final InjectorContext injector;

    public _44h(InjectorContext injector) {
        this.injector = injector;
    }

    public static _44h A00(InjectorContext injector) {
        return new _44h(injector);
    }
}
