/*
 * Keeps an InjectorContext fixed for its lifetime; A00 builds and returns a new instance each
 * time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1OC {
    public final InjectorContext injector;

    public _1OC(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1OC A00(InjectorContext injector) {
        return new _1OC(injector);
    }
}
