/*
 * Keeps one injector context in a final field; the static A00 factory makes a fresh instance each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _89K {
    public final InjectorContext injector;

    public _89K(InjectorContext injector) {
        this.injector = injector;
    }

    public static _89K A00(InjectorContext injector) {
        return new _89K(injector);
    }
}
