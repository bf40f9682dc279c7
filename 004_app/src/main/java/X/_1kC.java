/*
 * Wraps an InjectorContext fixed for its lifetime; A00 returns a newly constructed instance each
 * time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1kC {
    public final InjectorContext injector;

    public _1kC(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1kC A00(InjectorContext injector) {
        return new _1kC(injector);
    }
}
