/*
 * Keeps an InjectorContext fixed for its lifetime; A00 builds a fresh instance each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1aq {
    public final InjectorContext injector;

    public _1aq(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1aq A00(InjectorContext injector) {
        return new _1aq(injector);
    }
}
