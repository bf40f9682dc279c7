/*
 * Keeps an InjectorContext set once in the constructor; A00 creates a fresh instance each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1Y8 {
    public final InjectorContext injector;

    public _1Y8(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1Y8 A00(InjectorContext injector) {
        return new _1Y8(injector);
    }
}
