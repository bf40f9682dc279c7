/*
 * Holds one injector context in a final field; static A00 builds a fresh instance each time it is
 * called.
 */
package X;

import app.livingroom.InjectorContext;

public final class _7Gv {
    public final InjectorContext injector;

    public _7Gv(InjectorContext injector) {
        this.injector = injector;
    }

    public static _7Gv A00(InjectorContext injector) {
        return new _7Gv(injector);
    }
}
