/*
 * Keeps the injector context it receives; static A00 returns a newly constructed instance each
 * call, with no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _9Ab {
    public final InjectorContext injector;

    public _9Ab(InjectorContext injector) {
        this.injector = injector;
    }

    public static _9Ab A00(InjectorContext injector) {
        return new _9Ab(injector);
    }
}
